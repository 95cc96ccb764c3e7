/*
 * Result of a check for undelivered orders: a list, possibly empty, or an error text.
 */
package com.ec.union.ecu.spg.intface;

import com.ec.union.ecu.spg.model.PayInfo;

import java.util.List;

public interface IMissingRewardResultListener {
    /** Orders that were paid and not yet delivered. */
    void onSuccess(List<PayInfo> orders);

    void onFailure(String errMsg);
}
