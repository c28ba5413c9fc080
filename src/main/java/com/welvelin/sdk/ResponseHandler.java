/*
 * Handles the messages ResponseLoop posts: what 0 hands the reply the message carries to
 * handleResponse, and 1 to 4 call the matching listener callback. Any other code is ignored.
 */
package com.welvelin.sdk;

import android.os.Message;

class ResponseHandler extends MyHandler {
    final ResponseReader responder;

    ResponseHandler(ResponseReader responseReader) {
        super();

        responder = responseReader;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: //普通数据返回
                // The message carries its own reply, so a later read cannot replace it.
                responder.handleResponse((byte[]) message.obj);
                break;
            case 1: //缺纸提醒
                responder.listener.onOutPaper();
                break;
            case 2: //开盖提醒
                responder.listener.onOpenCover();
                break;
            case 3: //过热提醒
                responder.listener.onOverHeat();
                break;
            case 4: //电池电量低提醒
                responder.listener.onLowVal();
                break;
        }
    }
}
