/* Part of the backend stand-in (see Backend): one request's form and query parameters. */
package stub.backend;

import java.util.Map;

public class Request {
    final Map<String, String> params;

    Request(Map<String, String> params) {
        this.params = params;
    }

    /** The parameter, or null when the app did not send it. */
    public String str(String name) {
        return params.get(name);
    }

    /** The parameter, refused with the given message when it is missing or blank. */
    public String required(String name, String msg) throws Backend.Fail {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Backend.Fail(msg);
        }
        return value.trim();
    }

    public int integer(String name) throws Backend.Fail {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("参数错误: " + name);
        }
    }

    public double number(String name) throws Backend.Fail {
        try {
            return Double.parseDouble(params.get(name));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Backend.Fail("请输入正确的金额");
        }
    }
}
