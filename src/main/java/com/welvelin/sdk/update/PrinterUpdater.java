/*
 * Upgrades a printer's firmware over a BYPrintPort. start2 fills the shared UpdateParams, loads
 * the firmware at the base address, then starts an UpdateTask thread that calls update. update
 * runs runProtocol and disconnects the port afterwards. Each protocol step frames a function code
 * and payload with PacketCodec.pack, reads the reply, unpacks it, and checks that
 * PacketCodec.lastCommand echoes the code sent. Results reach the caller's Handler as messages:
 * what 1 with a percentage in obj, 2 on most failures, 3 once the mode switch is acknowledged, and
 * 68 at completion.
 */
package com.welvelin.sdk.update;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.welvelin.sdk.BYPrintPort;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 打印机固件升级类
 */
public class PrinterUpdater {
    private final static String TAG = "BYUpdatePrinter";
    /**
     * Percentage of blocks sent so far, recomputed in the block loop of runProtocol.
     */
    private int progress = 0; // 进度
    /**
     * Start address passed to params.load; start2 resets it to this same value before every load.
     */
    private int baseAddress = 0x08008000;// 基地址

    private Handler handler;
    private BYPrintPort port;
    private byte[] firmware; // 固件
    /**
     * Cleared on every failed return from runProtocol and update.
     */
    private boolean busy = false;  // 是否正在升级
    /**
     * Filled by start2; runProtocol reads the target type, start address, data length and blocks
     * from this field.
     */
    private UpdateParams params = new UpdateParams();
    //region ---------------------------------------- 初始化 ----------------------------------------

    /**
     * 构造方法
     *
     * @param commonPrintPort：物理接口类
     * @param fw                     升级文件
     * @param handler                接收打印机升级信息
     */
    public PrinterUpdater(BYPrintPort commonPrintPort, byte[] fw, Handler handler) {
        // Only stores references; nothing is sent to the printer until start2 runs.
        this.firmware = fw;
        this.handler = handler;
        this.port = commonPrintPort;
    }
    //endregion

    //region ---------------------------------------- 内部方法 ----------------------------------------

    /**
     * 高4位与低4位按位与的结果放低4位，按位或的结果放高4位
     *
     * @param m 输入值
     * @return 处理后的值
     */
    private byte mixNibbles(byte m) {
        // Masking with 0x0F after the shift discards the sign extension of negative bytes. Example
        // for 0x5A: high is 5 and low is 0xA, so AND gives 0 and OR gives 0xF, and the result is
        // 0xF0.
        int high = ((int) m >> 4) & 0x0F;
        int low = (int) m & 0x0F;

        return (byte) (low & high | (high | low) << 4);
    }

    /**
     * 执行升级
     *
     * @param para 升级参数
     * @return 错误码
     */
    private int runProtocol(UpdateParams para) {
        // Returns 0 on success, or the failing stage: 6 for the handshake, 7 for the metadata, 8
        // for a block, 10 for the finish request.
        int result;
        byte[] data;
        byte[] revData;
        byte nCnt = 0;

        // This sequence goes straight to the port without PacketCodec framing, and the one-second
        // wait follows it before the first 0x02 request.
        port.portSendCmdBY(new byte[]{0x10, (byte) 0xFF, (byte) 0xE0, (byte) 0xAA, (byte) 0xAA});
        // 延时1秒
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 最多尝试10次切换到升级模式
        while (nCnt < 10) {
            // region EP.1 0x02：切换到升级模式
            data = sendRequest((byte) 0x02);
            if (data == null) {
                result = 6;
                busy = false;
                handler.sendEmptyMessage(2);// 发出结束的消息
                return result;
            }
            revData = PacketCodec.unpack(data);
            if (revData == null) {
                result = 6;
                busy = false;
                handler.sendEmptyMessage(2);// 发出结束的消息
                return result;
            }
            if (PacketCodec.lastCommand() != 2) {
                nCnt++;
                continue;
            }
            if (BYPrintPort.isDebug) {
                Log.e(TAG, "the length of  0x02  the revdata is:" + String.valueOf(revData.length) + "，the revdata is:" + bytesToHex(revData));
            }
            handler.sendEmptyMessage(3);
            break;
            // endregion
        }

        // region EP.2 0x02：请求连接
        data = sendRequest((byte) 0x02);
        if (data == null) {
            result = 6;
            busy = false;
            return result;
        }
        revData = PacketCodec.unpack(data);
        if (revData == null) {
            result = 6;
            busy = false;
            return result;
        }
        if (PacketCodec.lastCommand() != 2) {
            handler.sendEmptyMessage(2);
            result = 6;
            busy = false;
            return result;
        }
        if (BYPrintPort.isDebug) {
            Log.e(TAG, "the length of  0x02  the revdata is:" + String.valueOf(revData.length) + "，the revdata is:" + bytesToHex(revData));
        }
        // endregion

        // region EP.3 0x03：发送升级元数据
        byte[] metaData = new byte[9];
        metaData[0] = params.getTargetType();
        params.getStartAddress();
        params.getDataLength();
        PacketCodec.putInt(metaData, 1, params.getStartAddress());
        PacketCodec.putInt(metaData, 5, params.getDataLength()); // Data Length
        // sendCommand sleeps two seconds after sending function 0x03 before reading the reply.
        data = sendCommand((byte) 0x03, metaData);
        if (data == null) {
            if (BYPrintPort.isDebug) {
                Log.e(TAG, "revdata = sendComm isSuccess = false;");
            }
            result = 7;
            busy = false;
            return result;
        }
        revData = PacketCodec.unpack(data);
        if (revData == null) {
            if (BYPrintPort.isDebug) {
                Log.e(TAG, "para = BYDataAnalyze isSuccess = false;");
            }
            result = 7;
            busy = false;
            return result;
        }
        if (BYPrintPort.isDebug) {
            Log.e(TAG, "the length of  0x03  the revdata is:" + String.valueOf(revData.length) + "，the revdata is:" + bytesToHex(revData));
        }
        if (PacketCodec.lastCommand() != 3) {
            handler.sendEmptyMessage(2);
            result = 7;
            busy = false;
            return result;
        }
        // endregion

        // region EP.4 0x04：发送代码块
        byte headerSize = 7;
        byte[] header = new byte[headerSize];
        header[0] = params.getTargetType();
        byte[] blockData;
        Message message;
        for (int i = 0; i < params.getBlockCount(); i++) {
            PacketCodec.putInt(header, 1, i);
            blockData = params.getBlock(i);
            header[5] = (byte) (blockData.length / 256);// U16
            header[6] = (byte) (blockData.length % 256);// U16

            // The packet payload is the seven header bytes followed by the block bytes.
            data = new byte[headerSize + blockData.length];
            for (int j = 0; j < headerSize; j++) {
                data[j] = header[j];
            }
            for (int j = 0; j < blockData.length; j++) {
                data[headerSize + j] = blockData[j];
            }
            data = sendCommand((byte) 0x04, data);
            if (data == null) {
                result = 8;
                busy = false;
                return result;
            }
            revData = PacketCodec.unpack(data);
            if (revData == null) {
                result = 8;
                busy = false;
                return result;
            }
            if (BYPrintPort.isDebug) {
                Log.e(TAG, "the length of  0x04  the revdata is:" + String.valueOf(revData.length) + "，the revdata is:" + bytesToHex(revData));
            }
            // Each block must be acknowledged with code 4 before the next one is sent.
            if (PacketCodec.lastCommand() != 4) {
                handler.sendEmptyMessage(2);
                result = 8;
                busy = false;
                return result;
            }
            message = new Message();
            // Integer division reports the blocks completed before this one. With 50 blocks the
            // last report is 49*100/50 = 98, so the loop never reports 100.
            progress = i * 100 / params.getBlockCount();
            message.what = 1;
            message.obj = progress;
            handler.sendMessage(message);
        }
        // endregion

        // region EP.5 0x02：请求完成
        metaData[0] = params.getTargetType();
        PacketCodec.putInt(metaData, 1, params.getStartAddress());
        PacketCodec.putInt(metaData, 5, params.getDataLength()); // Data Length
        // The final 0x02 exchange confirms completion; any failure here returns 10.
        data = sendRequest((byte) 0x02);
        if (data == null) {
            result = 10;
            busy = false;
            return result;
        }
        revData = PacketCodec.unpack(data);
        if (revData == null) {
            result = 10;
            busy = false;
            return result;
        }
        if (BYPrintPort.isDebug) {
            Log.e(TAG, "the length of  0x02  the revdata is:" + String.valueOf(revData.length) + "，the revdata is:" + bytesToHex(revData));
        }
        if (PacketCodec.lastCommand() != 0x02) {
            handler.sendEmptyMessage(2);
            result = 10;
            busy = false;
            return result;
        }
        // endregion

        sendRequest((byte) 0x07);
        handler.sendEmptyMessage(68);
        progress += 0.01;
        result = 0;

        return result;
    }

    /**
     * 字节数组转0x格式字符串
     */
    public static String bytesToHex(byte[] revData) {
        // Masking with 0xFF keeps negative bytes positive and one-digit values are zero-padded.
        // For example {0x0A, (byte)0xFF} gives "0x0A,0xFF," with a trailing comma.
        String strResult = "";
        for (int i = 0; i < revData.length; i++) {
            String hex = Integer.toHexString(revData[i] & 0xFF).toUpperCase();
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            strResult += ("0x" + hex + ",");

        }
        return strResult;
    }

    /**
     * Frames code c with its payload, sends it, and returns port.readDataBY(10000); callers treat
     * a null result as a failed step.
     */
    private byte[] sendCommand(byte c, byte[] text) {

        byte[] data = PacketCodec.pack(c, text, text.length);
        port.portSendCmdBY(data);
        if (c == (byte) 0x03) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return port.readDataBY(10000);
    }

    /**
     * 发送数据，开始升级
     *
     * @return 错误码：成功为0
     */
    final int update() {
        // Disconnects the port whether the protocol succeeds or fails, and passes runProtocol's
        // code through.
        int err = 0;

        err = runProtocol(params);
        Log.e(TAG, "the err is" + String.valueOf(err));

        if (err != 0) {
            port.disconnectBY();
            busy = false;
            return err;
        }
        port.disconnectBY();
        return 0;
    }

    /**
     * 发送升级请求
     *
     * @param c 功能码
     */
    private byte[] sendRequest(byte c) {
        // Calls port.flushBY before sending code c with an empty payload.
        byte[] data = new byte[]{};

        port.flushBY();
        data = sendCommand(c, data);
        return data;
    }
    //endregion

    //region ---------------------------------------- 启动 ----------------------------------------

    /**
     * 开始升级
     */
    public void start2() {
        // 固件起始地址
        baseAddress = 0x08008000;

        if (firmware != null) {
            //初始化参数对象
            params.setManufacturer("APP ");
            params.setModel("未知");
            params.setOsType((byte) 0x00);

            if (params.load(baseAddress, firmware) == 0) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The protocol blocks on port reads, so it runs on its own thread, and the Handler
                // delivers its messages on the Handler's own looper.
                new Thread(new UpdateTask(this)).start();
            }
        }
    }

    /**
     * Sizes the buffers from File.length() and returns the bytes read. It returns null if opening,
     * reading or closing throws; a missing file has length 0 and fails on open.
     */
    public byte[] readFile(String filePath) {

        File file = new File(filePath);
        int length = (int) file.length();
        InputStream f = null;
        byte[] bFirmware = new byte[length];
        byte[] fileData = new byte[(int) file.length()];
        int m = 0;
        try {
            f = new FileInputStream(filePath);
            int cursor;
            while (m < length && (cursor = f.read(bFirmware)) != -1) {
                System.arraycopy(bFirmware, 0, fileData, m, cursor);
                m += cursor;
            }

        } catch (Exception e) {
            e.printStackTrace();
            fileData = null;
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    fileData = null;
                }
            }
        }
        return fileData;

    }
    //endregion
}
