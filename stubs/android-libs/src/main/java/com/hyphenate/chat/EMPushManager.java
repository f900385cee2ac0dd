package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

/** Stand-in for the Hyphenate push manager: there is no push service, so the nickname goes nowhere. */
public class EMPushManager {
    public boolean updatePushNickname(String nickname) throws HyphenateException {
        return true;
    }
}
