/* Part of the backend stand-in (see Backend): orders made from the cart, one per shop, and their
   payment: from the balance with the pay password, or a WeChat / Alipay request to hand over. */
package stub.backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class OrderApi {
    public static final int TO_PAY = 2;
    public static final int PAID = 3;

    public static class Order {
        transient int userId;
        public String ordercode;
        public int bid;
        public String bname;
        public int orderstatus;
        public int paytype;
        public String recvname;
        public String receivedphone;
        public String addressdetail;
        public String remark;
        public double totalMoney;
        public double point;
        public double realMoney;
        public long createtime;
        public List<Line> bOrderDetail = new ArrayList<>();
    }

    public static class Line {
        public String pcode;
        public String pname;
        public String purl;
        public double price;
        public int qty;
    }

    /** What the app sends per shop at checkout. */
    static class ShopNote {
        int bid;
        String remark;
        double point;
    }

    public final List<Order> orders = new ArrayList<>();
    private int sequence;

    static OrderApi register(final Backend b, final CartApi cart) {
        final OrderApi api = new OrderApi();
        b.route("order/addOrder", r -> {
            Account user = b.user(r);
            int paytype = r.integer("paytype");
            if (paytype != 1 && paytype != 2 && paytype != 4) {
                throw new Backend.Fail("请选择支付方式");
            }
            String address = r.required("addressdetail", "请选择收货地址");
            String deskey = r.str("deskey");
            List<CartApi.Item> chosen = cart.checkout(user.id, deskey);
            Map<Integer, ShopNote> notes = new HashMap<>();
            List<ShopNote> sent = Backend.GSON.fromJson(r.str("shops"), new TypeToken<List<ShopNote>>() {}.getType());
            for (ShopNote note : sent != null ? sent : new ArrayList<ShopNote>()) {
                notes.put(note.bid, note);
            }
            Map<Integer, Order> byShop = new LinkedHashMap<>();
            double points = 0;
            for (CartApi.Item item : chosen) {
                CartApi.Product product = cart.products.get(item.pcode);
                Order order = byShop.get(product.bid);
                if (order == null) {
                    order = new Order();
                    order.userId = user.id;
                    order.ordercode = api.nextCode();
                    order.bid = product.bid;
                    order.bname = b.shops.get(product.bid).busname;
                    order.orderstatus = TO_PAY;
                    order.paytype = paytype;
                    order.recvname = r.str("recvname");
                    order.receivedphone = r.str("phone");
                    order.addressdetail = address;
                    order.createtime = System.currentTimeMillis();
                    ShopNote note = notes.get(product.bid);
                    if (note != null) {
                        order.remark = note.remark;
                        order.point = note.point;
                    }
                    byShop.put(product.bid, order);
                }
                Line line = new Line();
                line.pcode = product.pcode;
                line.pname = product.pname;
                line.purl = product.purl;
                line.price = product.price;
                line.qty = item.qty;
                order.bOrderDetail.add(line);
                order.totalMoney += product.price * item.qty;
            }
            List<String> codes = new ArrayList<>();
            for (Order order : byShop.values()) {
                if (order.point < 0 || order.point > order.totalMoney) {
                    throw new Backend.Fail("积分抵扣不能超过订单金额");
                }
                order.realMoney = order.totalMoney - order.point;
                points += order.point;
                codes.add(order.ordercode);
            }
            if (points > user.point) {
                throw new Backend.Fail("积分不足");
            }
            api.orders.addAll(byShop.values());
            cart.ordered(deskey, chosen);
            return String.join(",", codes);
        });
        b.route("order/pay", r -> {
            Account user = b.user(r);
            List<Order> paying = new ArrayList<>();
            double total = 0;
            double points = 0;
            for (String code : r.required("ordercodes", "订单不存在").split(",")) {
                Order order = api.order(user.id, code);
                if (order.orderstatus != TO_PAY) {
                    throw new Backend.Fail("订单已支付");
                }
                paying.add(order);
                total += order.realMoney;
                points += order.point;
            }
            int paytype = r.integer("paytype");
            Map<String, Object> answer = new HashMap<>();
            if (paytype == 4) {
                if (!user.paypwd.equals(r.str("paypwd"))) {
                    throw new Backend.Fail("支付密码错误");
                }
                if (user.money < total) {
                    throw new Backend.Fail("余额不足");
                }
                if (points > user.point) {
                    throw new Backend.Fail("积分不足");
                }
                user.money -= total;
                user.point -= points;
                MineApi.record(b.mine, user.id, "money", "消费", "订单付款", -total);
                for (Order order : paying) {
                    order.paytype = 4;
                    order.orderstatus = PAID;
                    // held until the order is complete
                    b.shops.get(order.bid).freezeMoney += order.realMoney;
                }
            } else if (paytype == 2) {
                answer.put("appid", "wxstandin");
                answer.put("partnerid", "1900000109");
                answer.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                answer.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                answer.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.put("package", "Sign=WXPay");
                answer.put("sign", md5(answer.toString()));
                for (Order order : paying) {
                    order.paytype = 2;
                }
            } else if (paytype == 1) {
                for (Order order : paying) {
                    order.paytype = 1;
                }
                answer.put("info", String.format(Locale.ROOT, "out_trade_no=%s&total_amount=%.2f&subject=%s",
                        r.str("ordercodes"), total, paying.get(0).bname));
            } else {
                throw new Backend.Fail("请选择支付方式");
            }
            return answer;
        });
        b.route("order/list", r -> {
            int userId = b.user(r).id;
            int status = r.integer("orderstatus");
            List<Order> mine = new ArrayList<>();
            for (int i = api.orders.size() - 1; i >= 0; i--) {
                Order order = api.orders.get(i);
                if (order.userId == userId && (status == 0 || order.orderstatus == status)) {
                    mine.add(order);
                }
            }
            int from = Math.max(0, Math.min(mine.size(), (r.integer("page") - 1) * CartApi.PAGE_SIZE));
            Map<String, Object> pageInfo = new HashMap<>();
            pageInfo.put("list", mine.subList(from, Math.min(mine.size(), from + CartApi.PAGE_SIZE)));
            Map<String, Object> page = new HashMap<>();
            page.put("pageInfo", pageInfo);
            return page;
        });
        b.route("order/detail", r -> api.order(b.user(r).id, r.str("ordercode")));
        return api;
    }

    Order order(int userId, String ordercode) throws Backend.Fail {
        for (Order order : orders) {
            if (order.userId == userId && order.ordercode.equals(ordercode)) {
                return order;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private String nextCode() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%04d", ++sequence);
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
