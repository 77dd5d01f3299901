/* Part of the backend stand-in (see Backend): friends and friend requests, notices, conversations. */
package stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MsgApi {
    static class Apply {
        int id;
        transient int from;
        transient int to;
        String fname;
        String statusname = "待同意";
    }

    static class Friend {
        int id;
        String phone;
        String nickname;
        String headurl;
    }

    /** Seed notices are for userId, or for everyone when it is 0. */
    static class Notice {
        transient int userId;
        String title;
        String content;
        String time;
    }

    static class Message {
        int from;
        int to;
        String content;
        String time;
    }

    static class Chat {
        String fname;
        String content;
        String time;
    }

    static class Seed {
        List<Notice> notices;
        List<Message> messages;
    }

    static void register(final Backend b) {
        final Seed seed = Backend.seed("msg.json", Seed.class);
        final List<Apply> applies = new ArrayList<>();
        final Map<Integer, Set<Integer>> friends = new HashMap<>();
        b.route("friend/apply", r -> {
            Account user = b.user(r);
            Account friend = b.userByPhone(r.required("phone", "请输入好友账号"));
            if (friend == null) {
                throw new Backend.Fail("该用户不存在");
            }
            if (friend == user) {
                throw new Backend.Fail("不能添加自己为好友");
            }
            if (friends.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).contains(friend.id)) {
                throw new Backend.Fail("对方已经是您的好友");
            }
            Apply apply = new Apply();
            apply.id = applies.size() + 1;
            apply.from = user.id;
            apply.to = friend.id;
            apply.fname = user.nickname;
            applies.add(apply);
            return null;
        });
        b.route("friend/applyList", r -> {
            Account user = b.user(r);
            List<Apply> result = new ArrayList<>();
            for (Apply apply : applies) {
                if (apply.to == user.id) {
                    result.add(apply);
                }
            }
            return result;
        });
        b.route("friend/agree", r -> {
            Account user = b.user(r);
            int id = r.integer("applyId");
            for (Apply apply : applies) {
                if (apply.id == id && apply.to == user.id) {
                    if (!"待同意".equals(apply.statusname)) {
                        throw new Backend.Fail("该申请已处理");
                    }
                    apply.statusname = "已同意";
                    friends.computeIfAbsent(apply.from, k -> new LinkedHashSet<>()).add(apply.to);
                    friends.computeIfAbsent(apply.to, k -> new LinkedHashSet<>()).add(apply.from);
                    return null;
                }
            }
            throw new Backend.Fail("好友申请不存在");
        });
        b.route("friend/list", r -> {
            List<Friend> result = new ArrayList<>();
            for (int id : friends.computeIfAbsent(b.user(r).id, k -> new LinkedHashSet<>())) {
                Account account = b.users.get(id);
                Friend friend = new Friend();
                friend.id = account.id;
                friend.phone = account.phone;
                friend.nickname = account.nickname;
                friend.headurl = account.headurl;
                result.add(friend);
            }
            return result;
        });
        b.route("msg/notices", r -> {
            Account user = b.user(r);
            List<Notice> result = new ArrayList<>();
            for (Notice notice : seed.notices) {
                if (notice.userId == 0 || notice.userId == user.id) {
                    result.add(notice);
                }
            }
            return result;
        });
        b.route("msg/conversations", r -> {
            Account user = b.user(r);
            // the latest message with each other user, newest conversation first
            Map<Integer, Message> latest = new LinkedHashMap<>();
            for (Message message : seed.messages) {
                int other = message.from == user.id ? message.to : message.to == user.id ? message.from : 0;
                if (other != 0 && (!latest.containsKey(other) || latest.get(other).time.compareTo(message.time) <= 0)) {
                    latest.put(other, message);
                }
            }
            List<Chat> result = new ArrayList<>();
            for (Map.Entry<Integer, Message> entry : latest.entrySet()) {
                Chat chat = new Chat();
                chat.fname = b.users.get(entry.getKey()).nickname;
                chat.content = entry.getValue().content;
                chat.time = entry.getValue().time;
                result.add(chat);
            }
            result.sort((x, y) -> y.time.compareTo(x.time));
            return result;
        });
    }
}
