/*
 * Payment outcome: the PayInfo paid on success, else an error text.
 */
package com.ec.union.ecu.spg.intface;

import com.ec.union.ecu.spg.model.PayInfo;

public interface IECEPayResultListener {
    void onSuccess(PayInfo payInfo);

    void onFailure(String errMsg);
}
