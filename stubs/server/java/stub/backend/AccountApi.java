/* Part of the backend stand-in (see Backend): sign-up, log-in and the user's own record. */
package stub.backend;

class AccountApi {

    static void register(final Backend b) {
        b.route("user/sendValid", r -> {
            String phone = r.required("phone", "请输入手机号码");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("请输入正确的手机号码");
            }
            b.issueCode(phone);
            return null;
        });
        b.route("user/register", r -> {
            String phone = r.required("phone", "请输入手机号码");
            if (b.userByPhone(phone) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            Account account = new Account();
            account.id = b.nextId(b.users);
            account.phone = phone;
            account.password = r.required("password", "请输入登录密码");
            account.paypwd = r.required("paypwd", "请输入支付密码");
            String inviter = r.str("inviter");
            if (inviter != null && !inviter.isEmpty() && b.userByPhone(inviter) == null) {
                throw new Backend.Fail("推荐人不存在");
            }
            b.checkCode(phone, r.str("verifycode"));
            account.inviter = inviter;
            account.nickname = phone;
            account.levelname = "普通会员";
            account.auth = "未认证";
            b.users.put(account.id, account);
            return account;
        });
        b.route("user/login", r -> {
            Account account = b.userByPhone(r.required("phone", "请输入手机号码"));
            if (account == null || !account.password.equals(r.str("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
            return account;
        });
        b.route("user/personalcenter", b::user);
    }
}
