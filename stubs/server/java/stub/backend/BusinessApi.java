/*
 * Part of the backend stand-in (see Backend): shop settle-in applications, kept for review with
 * the pictures they hold, and the business center of a shop owner, computed from the shop's
 * payments. A payment's points wait one day before they are released.
 */
package stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class BusinessApi {
    static final List<String> PICS = Arrays.asList("idcardFront", "idcardNegative", "license", "cardHead", "shopCover");
    static final long RELEASE_AFTER = 24L * 60 * 60 * 1000;

    /** What the settle-in form offers to choose from. */
    static class Choices {
        List<String> identities;
        List<String> classes;
        List<String> saleTypes;
    }

    /** A user's application: a draft while pictures are added, then under review. */
    static class Apply {
        String busname, bak1, phone, ownerphone, settledidentity, classify, saletype, province, city, area, address;
        int status;
        String statusname = "未提交";
        final Map<String, String> pics = new HashMap<>();
    }

    static void register(final Backend b) {
        final Choices choices = Backend.seed("settle.json", Choices.class);
        final Map<Integer, Apply> applies = new HashMap<>();
        b.route("settle/choices", r -> choices);
        b.route("settle/info", r -> applies.get(b.user(r).id));
        b.route("settle/uploadPic", r -> {
            Apply apply = draft(applies, b.user(r).id);
            String kind = r.str("kind");
            if (!PICS.contains(kind)) {
                throw new Backend.Fail("参数错误: kind");
            }
            apply.pics.put(kind, r.required("pic", "请选择图片"));
            return apply;
        });
        b.route("settle/apply", r -> {
            int userId = b.user(r).id;
            if (ownShop(b, userId) != null) {
                throw new Backend.Fail("您已入驻，无需申请");
            }
            Apply apply = draft(applies, userId);
            String busname = r.required("busname", "请输入店铺名称");
            String phone = r.required("phone", "请输入正确的店铺电话");
            String ownerphone = r.required("ownerphone", "请输入正确的手机号码");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("请输入正确的店铺电话");
            }
            if (!ownerphone.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("请输入正确的手机号码");
            }
            String identity = choose(choices.identities, r.str("settledidentity"), "请选择入驻身份");
            String classify = choose(choices.classes, r.str("classify"), "请选择店铺分类");
            String saletype = choose(choices.saleTypes, r.str("saletype"), "请选择经营类型");
            String province = r.required("province", "请选择公司所在地区");
            String address = r.required("address", "请输入详细地址");
            apply.busname = busname;
            apply.bak1 = r.str("bak1");
            apply.phone = phone;
            apply.ownerphone = ownerphone;
            apply.settledidentity = identity;
            apply.classify = classify;
            apply.saletype = saletype;
            apply.province = province;
            apply.city = r.str("city");
            apply.area = r.str("area");
            apply.address = address;
            apply.status = 1;
            apply.statusname = "审核中";
            return apply;
        });
        b.route("business/center", r -> {
            Shop shop = ownShop(b, b.user(r).id);
            return shop == null ? null : center(b, shop);
        });
    }

    /** The user's application while it can still change; refused once it is under review. */
    private static Apply draft(Map<Integer, Apply> applies, int userId) throws Backend.Fail {
        Apply apply = applies.get(userId);
        if (apply == null) {
            apply = new Apply();
            applies.put(userId, apply);
        } else if (apply.status == 1) {
            throw new Backend.Fail("申请正在审核中");
        }
        return apply;
    }

    private static String choose(List<String> offered, String value, String msg) throws Backend.Fail {
        if (!offered.contains(value)) {
            throw new Backend.Fail(msg);
        }
        return value;
    }

    static Shop ownShop(Backend b, int userId) {
        for (Shop shop : b.shops.values()) {
            if (shop.ownerId == userId) {
                return shop;
            }
        }
        return null;
    }

    /** The shop's name, money and points, and a record of each payment, newest first. */
    private static Map<String, Object> center(Backend b, Shop shop) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<Map<String, String>> moneys = new ArrayList<>();
        List<Map<String, String>> points = new ArrayList<>();
        List<Map<String, String>> freezePoints = new ArrayList<>();
        double waitPoint = 0;
        for (Shop.Payment p : shop.payments) {
            boolean waiting = System.currentTimeMillis() - p.time < RELEASE_AFTER;
            if (waiting) {
                waitPoint += p.point;
            }
            String time = format.format(new Date(p.time));
            Account payer = b.users.get(p.userId);
            String remark = (payer == null ? "用户" : payer.nickname) + "消费";
            String point = String.format(Locale.CHINA, "+%.2f", p.point);
            moneys.add(0, row("time", time, "remark", remark, "moneyName", String.format(Locale.CHINA, "+%.2f", p.money)));
            points.add(0, row("time", time, "typename", "消费积分", "remark", remark, "pointName", point));
            freezePoints.add(0, row("time", time, "statusname", waiting ? "待释放" : "已释放", "remark", remark, "pointName", point));
        }
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("bname", shop.busname);
        center.put("bak1", shop.bak1);
        center.put("headurl", shop.headurl);
        center.put("scale", shop.scale);
        center.put("money", shop.money);
        center.put("freezeMoney", shop.freezeMoney);
        center.put("point", shop.point);
        center.put("freePoint", shop.point - waitPoint);
        center.put("waitPoint", waitPoint);
        center.put("moneys", moneys);
        center.put("points", points);
        center.put("freezePoints", freezePoints);
        return center;
    }

    private static Map<String, String> row(String... keyValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }
}
