// Replacement for the freight location SDK (no registry serves it): the result of send, whose
// failure also hands on the notes it could not send.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> success);

    void onFailure(String code, String message, List<ShippingNoteInfo> fail);
}
