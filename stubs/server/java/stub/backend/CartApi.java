/* Part of the backend stand-in (see Backend): the cart of each user, by shop, and the keys that
   name a set of ticked cart products for checkout. */
package stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CartApi {
    static final int PAGE_SIZE = 10;

    public static class Product {
        public String pcode;
        public String pname;
        public String purl;
        public int bid;
        public double price;
    }

    public static class Item {
        public int id;
        public int userId;
        public String pcode;
        public int qty;
        public String spec;
        transient boolean direct;
    }

    private static class Seed {
        List<Item> carts;
    }

    private final Backend b;
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final List<Item> items = new ArrayList<>();
    private final Map<String, List<Integer>> deskeys = new HashMap<>();

    private CartApi(Backend b) {
        this.b = b;
    }

    static CartApi register(final Backend b, final ShopApi shopApi) {
        final CartApi cart = new CartApi(b);
        Seed seed = Backend.seed("cart.json", Seed.class);
        for (ShopApi.Product p : shopApi.products()) {
            Product product = new Product();
            product.pcode = p.pcode;
            product.pname = p.name;
            product.purl = p.img;
            product.bid = p.bid;
            product.price = p.price;
            cart.products.put(product.pcode, product);
        }
        cart.items.addAll(seed.carts);
        b.route("cart/add", r -> {
            cart.add(b.user(r).id, r, false);
            return null;
        });
        b.route("cart/buyNow", r -> {
            String deskey = UUID.randomUUID().toString().replace("-", "");
            cart.deskeys.put(deskey, java.util.Collections.singletonList(cart.add(b.user(r).id, r, true).id));
            return deskey;
        });
        b.route("shoppingcar/list", r -> {
            List<Map<String, Object>> shops = cart.byShop(cart.itemsOf(b.user(r).id));
            int from = Math.min(shops.size(), (r.integer("page") - 1) * PAGE_SIZE);
            Map<String, Object> page = new HashMap<>();
            page.put("list", shops.subList(Math.max(from, 0), Math.min(shops.size(), from + PAGE_SIZE)));
            return page;
        });
        b.route("shoppingcar/updateQty", r -> {
            int userId = b.user(r).id;
            for (String pair : r.required("cars", "请先选择商品").split(",")) {
                String[] idQty = pair.split(":");
                int qty = Integer.parseInt(idQty[1]);
                if (qty < 1) {
                    throw new Backend.Fail("商品数量不能少于1");
                }
                cart.item(userId, Integer.parseInt(idQty[0])).qty = qty;
            }
            return null;
        });
        b.route("shoppingcar/delete", r -> {
            int userId = b.user(r).id;
            for (String id : r.required("ids", "请先选择商品").split(",")) {
                cart.items.remove(cart.item(userId, Integer.parseInt(id)));
            }
            return null;
        });
        b.route("shoppingcar/getDeskey", r -> {
            int userId = b.user(r).id;
            List<Integer> ids = new ArrayList<>();
            for (String id : r.required("ids", "请先选择商品").split(",")) {
                ids.add(cart.item(userId, Integer.parseInt(id)).id);
            }
            String deskey = UUID.randomUUID().toString().replace("-", "");
            cart.deskeys.put(deskey, ids);
            return deskey;
        });
        b.route("shoppingcar/orderDetail", r -> {
            Account user = b.user(r);
            List<Item> chosen = cart.checkout(user.id, r.str("deskey"));
            double total = 0;
            for (Item item : chosen) {
                total += cart.products.get(item.pcode).price * item.qty;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("payVos", cart.byShop(chosen));
            map.put("totalMoney", total);
            map.put("restPoint", user.point);
            for (Address address : b.addresses.values()) {
                if (address.userId == user.id && !map.containsKey("address")) {
                    map.put("address", address);
                }
            }
            Map<String, Object> detail = new HashMap<>();
            detail.put("map", map);
            return detail;
        });
        return cart;
    }

    /**
     * Puts qty of the product in spec into the user's cart, with the same product and spec it
     * already holds; bought directly, it is an item of its own that the cart does not list.
     */
    Item add(int userId, Request r, boolean direct) throws Backend.Fail {
        String pcode = r.required("pcode", "商品不存在");
        if (!products.containsKey(pcode)) {
            throw new Backend.Fail("商品不存在");
        }
        int qty = r.integer("qty");
        if (qty < 1) {
            throw new Backend.Fail("商品数量不能少于1");
        }
        String spec = r.required("spec", "请选择规格");
        for (Item item : items) {
            if (!direct && !item.direct && item.userId == userId && item.pcode.equals(pcode) && spec.equals(item.spec)) {
                item.qty += qty;
                return item;
            }
        }
        Item item = new Item();
        for (Item other : items) {
            item.id = Math.max(item.id, other.id);
        }
        item.id++;
        item.userId = userId;
        item.pcode = pcode;
        item.qty = qty;
        item.spec = spec;
        item.direct = direct;
        items.add(item);
        return item;
    }

    List<Item> itemsOf(int userId) {
        List<Item> mine = new ArrayList<>();
        for (Item item : items) {
            if (item.userId == userId && !item.direct) {
                mine.add(item);
            }
        }
        return mine;
    }

    Item item(int userId, int id) throws Backend.Fail {
        for (Item item : items) {
            if (item.id == id && item.userId == userId) {
                return item;
            }
        }
        throw new Backend.Fail("商品已不在购物车中");
    }

    /** The cart products a checkout key names, refused once they have been ordered. */
    List<Item> checkout(int userId, String deskey) throws Backend.Fail {
        List<Integer> ids = deskeys.get(deskey);
        if (ids == null) {
            throw new Backend.Fail("订单已提交或已失效");
        }
        List<Item> chosen = new ArrayList<>();
        for (int id : ids) {
            chosen.add(item(userId, id));
        }
        return chosen;
    }

    void ordered(String deskey, List<Item> chosen) {
        deskeys.remove(deskey);
        items.removeAll(chosen);
    }

    /** Items grouped by shop in cart order: bid, bname, totalMoney and the products as cars. */
    List<Map<String, Object>> byShop(List<Item> list) {
        Map<Integer, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Item item : list) {
            Product product = products.get(item.pcode);
            Map<String, Object> shop = shops.get(product.bid);
            if (shop == null) {
                shop = new HashMap<>();
                shop.put("bid", product.bid);
                shop.put("bname", b.shops.get(product.bid).busname);
                shop.put("totalMoney", 0.0);
                shop.put("cars", new ArrayList<Map<String, Object>>());
                shops.put(product.bid, shop);
            }
            Map<String, Object> car = new HashMap<>();
            car.put("id", item.id);
            car.put("bid", product.bid);
            car.put("pcode", product.pcode);
            car.put("pname", product.pname);
            car.put("purl", product.purl);
            car.put("price", product.price);
            car.put("qty", item.qty);
            ((List<Map<String, Object>>) shop.get("cars")).add(car);
            shop.put("totalMoney", (double) shop.get("totalMoney") + product.price * item.qty);
        }
        return new ArrayList<>(shops.values());
    }
}
