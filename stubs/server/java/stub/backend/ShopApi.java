/*
 * Part of the backend stand-in (see Backend): the home page, shops and products, search,
 * evaluations, the user's collection and footprints. Seeded from seed/shop.json.
 */
package stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

class ShopApi {
    static class Product {
        String pcode, name, img, details;
        double price;
        int sales, bid, cid;
        List<String> specs;
    }

    static class Seed {
        List<Map<String, Object>> appicons, classes, remarks, evaluations;
        List<Product> products;
    }

    private final Backend b;
    private final Seed seed = Backend.seed("shop.json", Seed.class);
    /** Per user: collected shop ids and product codes, and viewed product codes (newest last). */
    private final Map<Integer, Set<Integer>> shopCollects = new HashMap<>();
    private final Map<Integer, Set<String>> prodCollects = new HashMap<>();
    private final Map<Integer, Set<String>> footprints = new HashMap<>();

    private ShopApi(Backend b) {
        this.b = b;
    }

    /** Registers the endpoints; the answer lets other parts look products up (product(pcode)). */
    static ShopApi register(Backend b) {
        ShopApi api = new ShopApi(b);
        b.route("home/index", r -> api.home());
        b.route("business/search", r -> {
            int cid = r.integer("cid");
            return api.shops(s -> (cid == 0 || s.type == cid) && matches(s.busname + " " + api.typeName(s), r.str("keywords")),
                    r.integer("sort"));
        });
        b.route("business/info", api::shopDetail);
        b.route("product/search", r -> {
            int cid = r.integer("cid");
            return api.products(p -> (cid == 0 || p.cid == cid) && matches(p.name, r.str("keywords")), r.integer("sort"));
        });
        b.route("product/detail", api::productDetail);
        b.route("product/evaluates", r -> api.evaluations(api.product(r.str("pcode")).pcode));
        b.route("collect/toggle", api::toggleCollect);
        b.route("collect/shops", r -> {
            Set<Integer> ids = api.of(api.shopCollects, b.user(r).id);
            return api.shops(s -> ids.contains(s.id), 0);
        });
        b.route("collect/products", r -> api.list(api.of(api.prodCollects, b.user(r).id)));
        b.route("footprint/list", r -> {
            List<Object> list = api.list(api.of(api.footprints, b.user(r).id));
            Collections.reverse(list);
            return list;
        });
        return api;
    }

    private <T> Set<T> of(Map<Integer, Set<T>> sets, int userId) {
        return sets.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Favourites are the best sellers; near shops the nearest first. */
    private Object home() throws Backend.Fail {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("sysAppicons", seed.appicons);
        home.put("pcClasses", seed.classes);
        home.put("products", products(p -> true, 1).subList(0, 4));
        List<Shop> near = new ArrayList<>(b.shops.values());
        near.sort(Comparator.comparingDouble(s -> s.distance));
        home.put("bBusinessVos", near.stream().map(ShopApi::brief).collect(Collectors.toList()));
        return home;
    }

    /** True when every keyword (split on blanks) is in the text; no keywords match everything. */
    private static boolean matches(String text, String keywords) {
        for (String word : (keywords == null ? "" : keywords).trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!text.toLowerCase(Locale.ROOT).contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** sort: 0 as listed, 1 most sales first, 2 lowest price first. */
    private static <T> List<T> sorted(List<T> list, int sort, ToIntFunction<T> sales, ToDoubleFunction<T> price) throws Backend.Fail {
        if (sort == 1) {
            list.sort(Comparator.comparingInt(sales).reversed());
        } else if (sort == 2) {
            list.sort(Comparator.comparingDouble(price));
        } else if (sort != 0) {
            throw new Backend.Fail("排序方式错误");
        }
        return list;
    }

    private List<Object> products(Predicate<Product> filter, int sort) throws Backend.Fail {
        List<Product> found = seed.products.stream().filter(filter).collect(Collectors.toList());
        return sorted(found, sort, p -> p.sales, p -> p.price).stream().map(ShopApi::brief).collect(Collectors.toList());
    }

    /** A shop's sales are its products' sales; its price is its cheapest product's. */
    private List<Object> shops(Predicate<Shop> filter, int sort) throws Backend.Fail {
        List<Shop> found = b.shops.values().stream().filter(filter).collect(Collectors.toList());
        return sorted(found, sort, s -> productsOf(s.id).stream().mapToInt(p -> p.sales).sum(),
                s -> productsOf(s.id).stream().mapToDouble(p -> p.price).min().orElse(Double.MAX_VALUE))
                .stream().map(ShopApi::brief).collect(Collectors.toList());
    }

    private Object shopDetail(Request r) throws Backend.Fail {
        Shop shop = shop(r.integer("bid"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("busname", shop.busname);
        detail.put("coverurl", shop.coverurl);
        detail.put("address", shop.address);
        detail.put("typename", typeName(shop));
        detail.put("score", shop.score);
        detail.put("scale", shop.scale);
        detail.put("collected", r.str("userId") != null && of(shopCollects, b.user(r).id).contains(shop.id));
        List<Object> prods = new ArrayList<>();
        Set<Object> cids = new LinkedHashSet<>();
        for (Product p : productsOf(shop.id)) {
            cids.add(p.cid);
            prods.add(map("purl", p.img, "productname", p.name, "price", p.price, "sales", p.sales, "cid", p.cid));
        }
        detail.put("classifies", seed.classes.stream().filter(c -> cids.contains(((Number) c.get("id")).intValue()))
                .map(c -> map("id", c.get("id"), "icon", c.get("img"), "iconname", c.get("title"))).collect(Collectors.toList()));
        detail.put("prods", prods);
        detail.put("remarks", seed.remarks.stream().filter(m -> ((Number) m.get("bid")).intValue() == shop.id).collect(Collectors.toList()));
        return detail;
    }

    /** Viewing a product as a logged-in user records it in the user's footprints. */
    private Object productDetail(Request r) throws Backend.Fail {
        Product p = product(r.str("pcode"));
        boolean collected = false;
        if (r.str("userId") != null) {
            int userId = b.user(r).id;
            of(footprints, userId).remove(p.pcode);
            of(footprints, userId).add(p.pcode);
            collected = of(prodCollects, userId).contains(p.pcode);
        }
        return map("product", map("productname", p.name, "price", p.price, "sales", p.sales,
                "specs", p.specs, "details", p.details), "collected", collected);
    }

    /** Newest first, with the average grade. */
    private Object evaluations(String pcode) {
        List<Map<String, Object>> list = seed.evaluations.stream().filter(e -> pcode.equals(e.get("pcode")))
                .sorted(Comparator.comparing((Map<String, Object> e) -> (String) e.get("createdate")).reversed())
                .collect(Collectors.toList());
        return map("grade", list.stream().mapToDouble(e -> (Double) e.get("productgrade")).average().orElse(0), "list", list);
    }

    /** type 0 a shop (target its id), 1 a product (target its code); answers whether it is now collected. */
    private Object toggleCollect(Request r) throws Backend.Fail {
        int userId = b.user(r).id;
        int type = r.integer("type");
        if (type == 0) {
            return toggle(of(shopCollects, userId), shop(r.integer("target")).id);
        } else if (type == 1) {
            return toggle(of(prodCollects, userId), product(r.str("target")).pcode);
        }
        throw new Backend.Fail("参数错误: type");
    }

    private static <T> boolean toggle(Set<T> set, T key) {
        if (set.remove(key)) {
            return false;
        }
        return set.add(key);
    }

    private List<Object> list(Set<String> codes) throws Backend.Fail {
        List<Object> list = new ArrayList<>();
        for (String code : codes) {
            list.add(brief(product(code)));
        }
        return list;
    }

    private Shop shop(int id) throws Backend.Fail {
        Shop shop = b.shops.get(id);
        if (shop == null) {
            throw new Backend.Fail("商家不存在");
        }
        return shop;
    }

    List<Product> products() {
        return seed.products;
    }

    Product product(String pcode) throws Backend.Fail {
        for (Product p : seed.products) {
            if (p.pcode.equals(pcode)) {
                return p;
            }
        }
        throw new Backend.Fail("商品不存在");
    }

    private List<Product> productsOf(int bid) {
        return seed.products.stream().filter(p -> p.bid == bid).collect(Collectors.toList());
    }

    private String typeName(Shop s) {
        return seed.appicons.stream().filter(i -> ((Number) i.get("id")).intValue() == s.type)
                .map(i -> (String) i.get("iconname")).findFirst().orElse("");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static Object brief(Product p) {
        return map("pcode", p.pcode, "pname", p.name, "purl", p.img, "price", p.price, "sales", p.sales);
    }

    private static Object brief(Shop s) {
        return map("id", s.id, "headurl", s.headurl, "nickname", s.busname, "distance", s.distance,
                "addressDetail", s.address, "quangrade", s.score);
    }
}
