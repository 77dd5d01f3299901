/*
 * Part of the backend stand-in (see Backend): pay passwords, paying a shop (balance, points, or an
 * order for Alipay / WeChat that is settled when the provider confirms it), member privileges and
 * partner applications.
 */
package stub.backend;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

class PayApi {

    static class Seed {
        List<Privilege> privileges;
        List<PartnerLevel> partnerLevels;
        Map<String, String> wechat;
        String alipayAppId;
    }

    static class Privilege {
        int id;
        int level;
        String levelname;
        double price;
        String remark;
    }

    static class PartnerLevel {
        int id;
        String levelname;
    }

    /** A shop payment made through Alipay or WeChat, waiting for the provider's confirmation. */
    private static class Pending {
        int userId;
        int bid;
        double money;
        double point;
    }

    static void register(final Backend b) {
        final Seed seed = Backend.seed("pay.json", Seed.class);
        // users whose pay password was just checked; one balance payment each
        final Set<Integer> verified = new HashSet<>();
        final Map<String, Pending> pending = new HashMap<>();

        b.route("user/validPsword", r -> {
            Account account = b.user(r);
            if (!account.paypwd.equals(r.str("payPwd"))) {
                throw new Backend.Fail("支付密码错误");
            }
            verified.add(account.id);
            return null;
        });
        b.route("business/handleBuy", r -> {
            Account account = b.user(r);
            Shop shop = b.shop(r);
            double money = amount(r, "money");
            double point = amount(r, "point");
            int paytype = r.integer("paytype");
            if (money + point <= 0) {
                throw new Backend.Fail("请输入支付金额");
            }
            if (point > account.point) {
                throw new Backend.Fail("积分不足");
            }
            if (paytype == 4) {
                if (!verified.remove(account.id)) {
                    throw new Backend.Fail("请先验证支付密码");
                }
                if (money > account.money) {
                    throw new Backend.Fail("余额不足");
                }
                account.money -= money;
                MineApi.record(b.mine, account.id, "money", "消费", "商家付款", -money);
                settle(account, shop, money, point);
                return null;
            }
            if (paytype != 1 && paytype != 2) {
                throw new Backend.Fail("不支持的支付方式");
            }
            if (money <= 0) {
                throw new Backend.Fail("请输入支付金额");
            }
            Pending order = new Pending();
            order.userId = account.id;
            order.bid = shop.id;
            order.money = money;
            order.point = point;
            String tradeNo = UUID.randomUUID().toString().replace("-", "");
            pending.put(tradeNo, order);
            return paytype == 1 ? alipayOrder(seed, tradeNo, money, shop) : wechatOrder(seed, tradeNo);
        });
        // what the payment provider calls once the user has paid an Alipay / WeChat order
        b.route("pay/notify", r -> {
            // Real Alipay and WeChat payment notifications also carry a signature and a trade
            // status, but this stub reads only out_trade_no, so any call that names a pending
            // order settles it.
            Pending order = pending.get(r.str("out_trade_no"));
            if (order == null) {
                throw new Backend.Fail("订单不存在");
            }
            Account account = b.users.get(order.userId);
            if (order.point > account.point) {
                throw new Backend.Fail("积分不足");
            }
            pending.remove(r.str("out_trade_no"));
            settle(account, b.shops.get(order.bid), order.money, order.point);
            return null;
        });
        b.route("user/vipupgrade", r -> seed.privileges);
        b.route("user/buyPrivilege", r -> {
            Account account = b.user(r);
            int id = r.integer("id");
            for (Privilege privilege : seed.privileges) {
                if (privilege.id == id) {
                    if (privilege.level <= account.level) {
                        throw new Backend.Fail("您已拥有该特权");
                    }
                    if (!verified.remove(account.id)) {
                        throw new Backend.Fail("请先验证支付密码");
                    }
                    if (privilege.price > account.money) {
                        throw new Backend.Fail("余额不足");
                    }
                    account.money -= privilege.price;
                    MineApi.record(b.mine, account.id, "money", "消费", "购买" + privilege.levelname, -privilege.price);
                    account.level = privilege.level;
                    account.levelname = privilege.levelname;
                    return account;
                }
            }
            throw new Backend.Fail("特权不存在");
        });
        b.route("user/partnerLevel", r -> seed.partnerLevels);
        b.route("user/addApplyFor", r -> {
            Account account = b.users.get(r.integer("cid"));
            if (account == null) {
                throw new Backend.Fail("用户不存在");
            }
            if (account.isproxy != 0) {
                throw new Backend.Fail("已经申请过合伙人了");
            }
            PartnerApplication application = new PartnerApplication();
            application.cid = account.id;
            application.realname = r.required("realname", "请输入真实姓名");
            application.phone = r.required("phone", "请输入手机号码");
            application.aglevel = r.integer("aglevel");
            boolean known = false;
            for (PartnerLevel level : seed.partnerLevels) {
                known |= level.id == application.aglevel;
            }
            if (!known) {
                throw new Backend.Fail("请选择合伙人等级");
            }
            // level 1 covers no region, 2 a province, 3 a city, 4 an area
            application.proid = application.aglevel >= 2 ? region(r, "proid") : null;
            application.cityid = application.aglevel >= 3 ? region(r, "cityid") : null;
            application.areaid = application.aglevel >= 4 ? region(r, "areaid") : null;
            b.checkCode(application.phone, r.str("verifycode"));
            application.time = System.currentTimeMillis();
            b.applications.add(application);
            account.isproxy = 1;
            return null;
        });
    }

    /** An optional amount: missing or blank is 0, anything else must be a number of at least 0. */
    private static double amount(Request r, String name) throws Backend.Fail {
        String value = r.str(name);
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        double amount = r.number(name);
        if (amount < 0) {
            throw new Backend.Fail("请输入正确的金额");
        }
        return amount;
    }

    private static Integer region(Request r, String name) throws Backend.Fail {
        String value = r.str(name);
        if (value == null || value.equals("-1")) {
            throw new Backend.Fail("请选择地区");
        }
        return r.integer(name);
    }

    /** Takes the points from the payer, credits the shop and records the payment. */
    private static void settle(Account account, Shop shop, double money, double point) {
        account.point -= point;
        shop.money += money;
        shop.point += point;
        Shop.Payment payment = new Shop.Payment();
        payment.userId = account.id;
        payment.money = money;
        payment.point = point;
        payment.time = System.currentTimeMillis();
        shop.payments.add(payment);
    }

    /** Alipay's order string for the app SDK. */
    private static Map<String, String> alipayOrder(Seed seed, String tradeNo, double money, Shop shop) {
        // Alipay's app order string also carries sign_type and sign, and its timestamp is written
        // as "yyyy-MM-dd HH:mm:ss", but this stub sends no signature and gives the timestamp in
        // epoch seconds.
        String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\""
                + String.format(Locale.ROOT, "%.2f", money) + "\",\"subject\":\"" + shop.busname
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        try {
            return Collections.singletonMap("info", "app_id=" + seed.alipayAppId + "&biz_content="
                    + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                    + System.currentTimeMillis() / 1000 + "&version=1.0");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat's app pay parameters, signed with the merchant key as WeChat asks. */
    private static Map<String, String> wechatOrder(Seed seed, String tradeNo) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", seed.wechat.get("appid"));
        params.put("partnerid", seed.wechat.get("partnerid"));
        // In WeChat Pay the prepay id comes back from the unified order call, but this stub makes
        // it up from the trade number without asking WeChat.
        params.put("prepayid", "wx" + tradeNo);
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("package", "Sign=WXPay");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        text.append("key=").append(seed.wechat.get("key"));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            params.put("sign", String.format("%032X", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
