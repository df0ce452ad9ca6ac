/*
 * Drives a device's alarm blink and its melody upload on top of SmileDevice. The blink calls write
 * a one-byte flag to alarmCharacteristic and mirror it in isBlinking. updateMelody fills
 * musicBuffer from a raw CSV resource and writes a header. A status reply then starts
 * sendMusicData, which writes the buffer in MTU-sized chunks, each one 300 ms after the previous
 * write's callback on the UI thread. Replies that end the upload call setMusicWriting(false),
 * which runs the caller's completion.
 */
package cz.renvalor.fixed.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.HexString;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mvvm.Dispatcher;

public class SmileProDevice extends SmileDevice implements BlinkFunction {

    public SmileProDevice(Context context, BluetoothDevice device) {
        super(context, device);
    }

    @Override
    public String getGeneratedNameSuffix() {
        return "SMILE PRO";
    }

    public ObservableField<Boolean> isBlinking = new ObservableField<>(false);

    @Override
    public void startBlinking() {
        if (alarmCharacteristic != null){
            // Writes 1 here and 0 in stopBlinking, with no callback. isBlinking records the
            // request, and nothing changes when alarmCharacteristic is null.
            write(alarmCharacteristic, new byte[]{1}, null);
            isBlinking.set(true);
        }
    }

    @Override
    public void stopBlinking() {
        if (alarmCharacteristic != null){
            write(alarmCharacteristic, new byte[]{0}, null);
            isBlinking.set(false);
        }
    }

    @Override
    public ObservableField<Boolean> isBlinking() {
        return isBlinking;
    }


    @Override
    protected void processCharacteristicsValue(BluetoothGattCharacteristic characteristic) {
        super.processCharacteristicsValue(characteristic);
        byte[] value = characteristic.getValue();
        log.info(String.format("processCharacteristicsValue: char: %s value: %s", characteristic.getUuid().toString(), HexString.toHexString(value)));

        // Null values are dropped. A non-null value is dispatched on its first byte, and only when
        // it comes from the status notification characteristic, which is matched by reference.
        if (value == null) return;

        if (statusNotificationCharacteristic == characteristic){

            switch (value[0]){

                case 0x08:
                    if (isBlinking.get()){isBlinking.set(false);}
                    break;

                case 0x14:
                    setMusicWriting(false);
                    startBeeping();
                    break;

                case 0x11:

                    txMusicDataIdx = 0;
                    // Restarts the upload at byte 0 and reads value[1] as unsigned. For example,
                    // 0xF7 gives mtuSize 247, so each chunk carries up to 243 data bytes.
                    mtuSize = value[1] & 0xff;
                    sendMusicData();
                    break;

                case 0x12:
                    setMusicWriting(false);
                    break;

                case 0x13:
                    setMusicWriting(false);
                    break;

                case 0x30:
                    // Keeps the upper four bits of value[2] as musicIndex, which updateMelody
                    // sends as the last header byte. For example, 0x5A gives 5.
                    musicIndex = (byte)((value[2] & 0xff) >> 4);
                    break;

            }
        }
    }

    ArrayList<Byte> musicBuffer = new ArrayList<>();
    boolean isMusicWriting = false;
    byte musicIndex = 0;
    int txMusicDataIdx = 0;

    /**
     * Sends one packet of an opcode byte followed by data. With mtuSize 23 and 40 buffered bytes,
     * the packets are 0x51 with 19 bytes, 0x51 with 19, then 0x52 with the last 2. After that the
     * callback stops because the index equals the size.
     */
    private void sendMusicData(){

        int writeOpCode;
        int len;

        if (musicBuffer.size() - txMusicDataIdx > (mtuSize - 4)){
            writeOpCode = 0x51;
            len = mtuSize - 4;
            log.info(String.format("\uD83C\uDFB8 PROGRESS: %d)",txMusicDataIdx));
        } else {
            writeOpCode = 0x52;
            len = musicBuffer.size() - txMusicDataIdx;
            log.info(String.format("\uD83C\uDFB8 FINISHING: %d)",txMusicDataIdx));
        }

        byte[] temp = new byte[len+1];

        temp[0] = (byte)writeOpCode;

        for(int i = 0; i < len; i++){
            temp[i + 1] = musicBuffer.get(i + txMusicDataIdx);
        }

        write(customDataCharacteristic, temp, state -> {
            Dispatcher.runOnUIthread(() -> {

                if (isMusicWriting && txMusicDataIdx < musicBuffer.size()){ sendMusicData(); }

            },300);
        });

        // The index advances right after the write is issued, before its callback runs, so the
        // delayed callback checks the next chunk's start. A cleared isMusicWriting ends the chain.
        txMusicDataIdx += len;

    }

    Runnable melodyCompletion = null;

    /**
     * Passing false runs the pending completion at most once and then drops it.
     */
    public void setMusicWriting(boolean isWriting){
        isMusicWriting = isWriting;
        if (isMusicWriting == false) {
            if (melodyCompletion != null){
                melodyCompletion.run();
            }
            melodyCompletion = null;
        }
    }

    int mtuSize = 0;

    /**
     * Does nothing without customDataCharacteristic. Each CSV row with exactly two fields adds two
     * 16-bit values, high byte first. Rows with any other field count are skipped.
     */
    public void updateMelody(int resourceId, Runnable melodyCompletion){

        if (customDataCharacteristic != null) {
            musicBuffer.clear();
            this.melodyCompletion = melodyCompletion;

            setMusicWriting(true);

            try (InputStream stream = context.getResources().openRawResource(resourceId);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {

                reader.lines().forEach(line -> {
                    String[] row = line.split(",");
                    if (row.length == 2){

                        int number1 = Integer.parseInt(row[0]);
                        int number2 = Integer.parseInt(row[1]);

                        musicBuffer.add((byte)((number1 >> 8) & 0xFF));
                        musicBuffer.add((byte)(number1 & 0xFF));

                        musicBuffer.add((byte)((number2 >> 8) & 0xFF));
                        musicBuffer.add((byte)(number2 & 0xFF));

                    }
                });
            } catch (IOException e) {
                log.info(String.format("updateMelody: closing resource failed: %s", e.getMessage()));
            }

            // The header is 0x50, the row count as two big-endian bytes, 3, then musicIndex. For
            // example, 1200 bytes give 300 rows, sent as 0x01 0x2C. Chunks follow once the 0x11
            // reply arrives.
            write(customDataCharacteristic, new byte[]{(byte)0x50,(byte)(((musicBuffer.size()/4) >> 8) & 0xFF),(byte)((musicBuffer.size()/4) & 0xFF),3,musicIndex}, null);
        }

    }

    /**
     * An unknown or null hardwareVersion gives an empty string here, and 0 from
     * getCurrentFirmwareResId.
     */
    public String getCurrentFirmwareVersion() {
        if ("96".equals(hardwareVersion.get())){
            return "21";
        } else if ("94".equals(hardwareVersion.get())){
            return "18";
        }
        return "";
    }

    public int getCurrentFirmwareResId() {
        if ("96".equals(hardwareVersion.get())){
            return R.raw.fix2_2714_dfu_52810_v96_21;
        } else if ("94".equals(hardwareVersion.get())){
            return R.raw.fixedsmile_pro_dfu_52810_v94_18;
        }
        return 0;
    }


}
