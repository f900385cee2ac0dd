package com.unionpay;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UnionPay payment plugin (not served by any registry). There is no plugin here,
 * so no payment starts and the order stays unpaid.
 */
public class UPPayAssistEx {

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.i("UPPayAssistEx", "no UnionPay plugin: transaction " + tn + " stays unpaid");
    }
}
