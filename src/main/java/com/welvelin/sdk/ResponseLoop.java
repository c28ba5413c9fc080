/*
 * Runs forever; on each pass where responder.enabled is true it stores the result of
 * readBytes(responder.length) in responder.response and posts a message to responder.handler. A
 * two-byte reply starting with -1 (0xFF) is a status code, and any other non-null reply is posted
 * as what 0, carrying the reply, for ResponseHandler to parse. A null read posts nothing.
 */
package com.welvelin.sdk;

import android.os.Message;
import android.util.Log;

class ResponseLoop extends MyRunnable {
    final ResponseReader responder;

    ResponseLoop(ResponseReader responseReader) {
        super();
        responder = responseReader;
    }

    @Override
    public void run() {
        while (true) {
            if (responder.enabled) {
                responder.response = responder.readBytes(responder.length);
                if (responder.response != null) {
                    Log.e("receiveData", responder.toHex(responder.response));
                }
                // Example: {-1, 3} goes to the else branch and posts what 3; {-1, 7} posts
                // nothing; {0x10, 0x20} posts what 0.
                if (responder.response == null || responder.response.length != 2 || responder.response[0] != -1) {
                    if (responder.response != null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = responder.response;
                        responder.handler.sendMessage(message);
                    }
                } else {
                    Message message = new Message();
                    if (responder.response[1] == 1) {
                        message.what = 1;
                        responder.handler.sendMessage(message);
                    }
                    if (responder.response[1] == 2) {
                        message.what = 2;
                        responder.handler.sendMessage(message);
                    }
                    if (responder.response[1] == 3) {
                        message.what = 3;
                        responder.handler.sendMessage(message);
                    }
                    if (responder.response[1] == 4) {
                        message.what = 4;
                        responder.handler.sendMessage(message);
                    }
                }
            }
            // The 1 ms pause stops the loop from spinning; an interrupt is only printed, and the
            // loop continues.
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
