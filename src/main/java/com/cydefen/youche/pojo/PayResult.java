/*
 * Reads only resultStatus from a raw payment result map.
 */
package com.cydefen.youche.pojo;

import java.util.Map;

/**
 * A payment's outcome in Alipay's result form; resultStatus "9000" means paid.
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, so isSuccess returns false instead of throwing.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
