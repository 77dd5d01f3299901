/* Part of the backend stand-in (see Backend): the mine tab's endpoints. */
package stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineApi {

    static void register(final Backend b) {
        final Mine mine = b.mine;
        b.route("mine/updateInfo", r -> {
            Account account = b.user(r);
            int sex = r.integer("sex");
            if (sex < 0 || sex > 2) {
                throw new Backend.Fail("参数错误: sex");
            }
            account.nickname = r.required("nickname", "请输入昵称");
            account.sex = sex;
            return account;
        });
        b.route("mine/transfer", r -> {
            Account from = b.user(r);
            Account to = b.userByPhone(r.required("phone", "请输入对方手机号"));
            if (to == null) {
                throw new Backend.Fail("对方账号不存在");
            }
            if (to == from) {
                throw new Backend.Fail("不能转账给自己");
            }
            double money = amount(r, from);
            String note = r.str("remark");
            String remark = note == null || note.trim().isEmpty() ? "" : " " + note.trim();
            from.money -= money;
            to.money += money;
            record(mine, from.id, "money", "转账", "转给" + to.phone + remark, -money);
            record(mine, to.id, "money", "转账", "来自" + from.phone + remark, money);
            return null;
        });
        b.route("mine/withdraw", r -> {
            Account account = b.user(r);
            BankCard card = b.bankCards.get(r.integer("cardId"));
            if (card == null || card.userId != account.id) {
                throw new Backend.Fail("请选择银行卡");
            }
            double money = amount(r, account);
            account.money -= money;
            record(mine, account.id, "money", "提现",
                    card.bankname + "(尾号" + card.bankcode.substring(card.bankcode.length() - 4) + ")", -money);
            return null;
        });
        b.route("mine/recharge", r -> {
            Account account = b.user(r);
            double money = r.number("money");
            int paytype = r.integer("paytype");
            if (money <= 0) {
                throw new Backend.Fail("请输入正确的金额");
            }
            if (paytype != 1 && paytype != 2) {
                throw new Backend.Fail("请选择支付方式");
            }
            Mine.Recharge recharge = new Mine.Recharge();
            recharge.id = mine.recharges.size() + 1;
            recharge.userid = account.id;
            recharge.money = money;
            recharge.paytype = paytype;
            mine.recharges.add(recharge);
            String tradeNo = "R" + recharge.id;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appid", "YOUR_WECHAT_APP_ID");
            data.put("partnerid", "stand-in");
            data.put("prepayid", tradeNo);
            data.put("package", "Sign=WXPay");
            data.put("noncestr", Long.toHexString(System.nanoTime()));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", Integer.toHexString((tradeNo + money).hashCode()));
            data.put("info", "out_trade_no=" + tradeNo + "&total_amount=" + String.format("%.2f", money) + "&subject=余额充值");
            return data;
        });
        b.route("mine/records", r -> {
            int userId = b.user(r).id;
            String kind = r.required("kind", "参数错误: kind");
            List<Mine.Record> records = new ArrayList<>();
            for (Mine.Record record : mine.records) {
                if (record.userid == userId && record.kind.equals(kind)) {
                    records.add(record);
                }
            }
            return records;
        });
        b.route("mine/team", r -> {
            String phone = b.user(r).phone;
            List<Account> team = new ArrayList<>();
            for (Account account : b.users.values()) {
                if (phone.equals(account.inviter)) {
                    team.add(account);
                }
            }
            return team;
        });
        b.route("mine/remarks", r -> {
            int userId = b.user(r).id;
            List<Mine.Remark> remarks = new ArrayList<>();
            for (Mine.Remark remark : mine.remarks) {
                if (remark.userid == userId) {
                    remarks.add(remark);
                }
            }
            return remarks;
        });
        b.route("mine/feedback", r -> {
            Mine.Feedback feedback = new Mine.Feedback();
            feedback.userid = b.user(r).id;
            feedback.content = r.required("content", "请输入反馈内容");
            feedback.time = now();
            mine.feedbacks.add(feedback);
            return null;
        });
    }

    /** The amount asked for, refused when it is not positive or exceeds the balance. */
    private static double amount(Request r, Account account) throws Backend.Fail {
        double money = r.number("money");
        if (money <= 0) {
            throw new Backend.Fail("请输入正确的金额");
        }
        if (money > account.money) {
            throw new Backend.Fail("余额不足");
        }
        return money;
    }

    static void record(Mine mine, int userId, String kind, String typename, String remark, double amount) {
        Mine.Record record = new Mine.Record();
        record.userid = userId;
        record.kind = kind;
        record.time = now();
        record.typename = typename;
        record.remark = remark;
        record.amount = amount;
        mine.records.add(0, record);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
