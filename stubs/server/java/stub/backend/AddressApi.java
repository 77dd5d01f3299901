/* Part of the backend stand-in (see Backend): receiving addresses, banks and the users' bank cards. */
package stub.backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

class AddressApi {
    private static final String PHONE = "1[3-9]\\d{9}";

    static void register(final Backend b) {
        final List<BankType> bankTypes = Backend.seed("banktypes.json", new TypeToken<List<BankType>>() {}.getType());
        b.route("address/list", r -> {
            int userId = b.user(r).id;
            List<Address> list = new ArrayList<>();
            for (Address address : b.addresses.values()) {
                if (address.userId == userId) {
                    list.add(address);
                }
            }
            return list;
        });
        b.route("address/add", r -> {
            Address address = new Address();
            address.userId = b.user(r).id;
            address.receivedname = r.required("receivedname", "请输入收货人姓名");
            address.receivedphone = phone(r, "receivedphone");
            address.province = r.required("province", "请选择所在地区");
            address.city = r.str("city") == null ? "" : r.str("city");
            address.area = r.str("area") == null ? "" : r.str("area");
            address.provinceid = r.integer("provinceid");
            address.cityid = r.integer("cityid");
            address.areaid = r.integer("areaid");
            address.detail = r.required("detail", "请输入详细地址");
            address.addressdetail = address.province + address.city + address.area + address.detail;
            address.id = b.nextId(b.addresses);
            b.addresses.put(address.id, address);
            return address;
        });
        b.route("bankcard/types", r -> bankTypes);
        b.route("bankcard/list", r -> cards(b, b.user(r).id));
        b.route("bankcard/add", r -> {
            int userId = b.user(r).id;
            int typeId = r.integer("banktypeid");
            BankType type = null;
            for (BankType candidate : bankTypes) {
                if (candidate.id == typeId) {
                    type = candidate;
                }
            }
            if (type == null) {
                throw new Backend.Fail("请选择开户银行");
            }
            BankCard card = new BankCard();
            card.userId = userId;
            card.realname = r.required("realname", "请输入持卡人姓名");
            card.bankcode = r.required("bankcode", "请输入银行卡号");
            if (!card.bankcode.matches("\\d{12,19}")) {
                throw new Backend.Fail("请输入正确的银行卡号");
            }
            List<BankCard> cards = cards(b, userId);
            for (BankCard other : cards) {
                if (other.bankcode.equals(card.bankcode)) {
                    throw new Backend.Fail("该银行卡已添加");
                }
            }
            card.idcard = r.required("idcard", "请输入身份证号");
            card.phone = phone(r, "phone");
            card.provinceid = r.integer("provinceid");
            if (card.provinceid == -1) {
                throw new Backend.Fail("请选择开户地区");
            }
            card.cityid = r.integer("cityid");
            card.areaid = r.integer("areaid");
            card.address = r.str("address");
            card.banktypeid = type.id;
            card.bankname = type.bankname;
            card.banktype = "储蓄卡";
            card.isdefaul = cards.isEmpty() ? 1 : -1;
            card.id = b.nextId(b.bankCards);
            b.bankCards.put(card.id, card);
            return card;
        });
        b.route("bankcard/setDefault", r -> {
            BankCard chosen = card(b, r);
            for (BankCard card : cards(b, chosen.userId)) {
                card.isdefaul = card == chosen ? 1 : -1;
            }
            return chosen;
        });
        b.route("bankcard/delete", r -> {
            b.bankCards.remove(card(b, r).id);
            return null;
        });
    }

    private static String phone(Request r, String name) throws Backend.Fail {
        String phone = r.str(name);
        if (phone == null || !phone.trim().matches(PHONE)) {
            throw new Backend.Fail("请输入正确的手机号码");
        }
        return phone.trim();
    }

    private static List<BankCard> cards(Backend b, int userId) {
        List<BankCard> list = new ArrayList<>();
        for (BankCard card : b.bankCards.values()) {
            if (card.userId == userId) {
                list.add(card);
            }
        }
        return list;
    }

    /** The user's card named by "id", refused when it is not theirs. */
    private static BankCard card(Backend b, Request r) throws Backend.Fail {
        BankCard card = b.bankCards.get(r.integer("id"));
        if (card == null || card.userId != b.user(r).id) {
            throw new Backend.Fail("银行卡不存在");
        }
        return card;
    }
}
