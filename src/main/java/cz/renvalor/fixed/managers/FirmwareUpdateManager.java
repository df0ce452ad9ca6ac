/*
 * Starts a Nordic DFU firmware upload to a BLE device and mirrors its progress into observable
 * fields for data binding. runDFU checks inputs and permissions, configures a DfuServiceInitiator
 * with a bundled zip resource, registers a progress listener and starts DfuService. The listener
 * then moves dfuState to UPLOADING, FINISHED or ERROR and updates the percent fields. Completion,
 * error and abort unregister it through listenerContext, which records whether a registration is
 * outstanding.
 */
package cz.renvalor.fixed.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cz.renvalor.fixed.DfuService;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.model.permissions.PermissionStatus;

import java.util.Locale;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirmwareUpdateManager
{
  /**
   * Starts as NONE. Only runDFU and the listener write it, and neither of them sets CHECKING or
   * UPDATE_AVAILABLE.
   */
  public ObservableField<DFUState> dfuState = new ObservableField<>(DFUState.NONE);
  public ObservableInt dfuProgressPercent = new ObservableInt();
  /**
   * Display form of the percentage: for example, 42 becomes "42 %". The doubled percent sign in
   * the format prints a literal one.
   */
  public ObservableField<String> dfuProgressPercentString = new ObservableField<>();

  private final Logger log = LoggerFactory.getLogger(getClass());

  /**
   * Non-null exactly while a listener registration made by runDFU is outstanding. It keeps the
   * context used to register, so unregistering uses the same one.
   */
  private Context listenerContext;

  private void unregisterDfuListener()
  {
    // Clearing the field makes any further call a no-op until runDFU registers again.
    if (listenerContext != null) {
      DfuServiceListenerHelper.unregisterProgressListener(listenerContext, dfuProgressListener);
      listenerContext = null;
    }
  }

  public enum DFUState
  {
    NONE,
    CHECKING,
    UPDATE_AVAILABLE,
    PREPARING,
    UPLOADING,
    FINISHED,
    ERROR
  }

  /**
   * firmwareResourceId must name a raw resource that holds a DFU zip package. Every early exit
   * sets ERROR and returns before a listener is registered, and any exception while starting also
   * ends in ERROR, so callers see failures only through dfuState.
   */
  public void runDFU(Context context, BLEDevice device, int firmwareResourceId)
  {
    try {
      if (context == null) {
        log.error("Cannot run DFU - context is null");
        dfuState.set(DFUState.ERROR);
        return;
      }

      if (device == null) {
        log.error("Cannot run DFU - device is null");
        dfuState.set(DFUState.ERROR);
        return;
      }

      // Kontrola oprávnění
      PermissionStatus blePermStatus = BLEManager.getInstance().getPermissionStatus();
      PermissionStatus foregroundPermStatus = ForegroundServiceManager.getPermissionStatus(context);
      
      // Both statuses must be GRANTED. Otherwise prompts are started but this run still ends as
      // ERROR, so runDFU has to be called again once the user grants them.
      if (blePermStatus != PermissionStatus.GRANTED || foregroundPermStatus != PermissionStatus.GRANTED) {
        log.warn("Cannot run DFU - required permissions not granted. BLE: {}, Foreground: {}", 
            blePermStatus, foregroundPermStatus);
        
        BLEManager.getInstance().requestPermission();
        
        if (context instanceof Activity) {
          // Foreground permissions can only be requested from an Activity; with any other context,
          // only the BLE request is made.
          ForegroundServiceManager.requestPermission((Activity) context);
        }
        
        dfuState.set(DFUState.ERROR);
        return;
      }

      // Kontrola adresy zařízení
      String deviceAddress = device.getAddress();
      if (deviceAddress == null || deviceAddress.isEmpty()) {
        log.error("Cannot run DFU - invalid device address");
        dfuState.set(DFUState.ERROR);
        return;
      }

      // The initiator built next does several things: it enables the library's experimental
      // buttonless entry into secure DFU mode and waits 300 ms before each data object is
      // prepared. It also turns off the service's own notification, runs as a foreground service
      // from Android 8 onward and does not keep the bond.
      log.info("Starting DFU process for device: {} ({})", device.getPeripheralName(), deviceAddress);

      // Nastavení DFU služby
      DfuServiceInitiator initiator = new DfuServiceInitiator(deviceAddress)
          .setDeviceName(device.getPeripheralName())
          .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
          .setPrepareDataObjectDelay(300)
          .setZip(firmwareResourceId)
          .setDisableNotification(true)
          .setForeground(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
          .setKeepBond(false);

      // Nastavení stavu a registrace listeneru
      dfuState.set(DFUState.PREPARING);
      // The application context is preferred so the registration does not keep an Activity alive.
      // PREPARING is set just above so a bound UI shows activity before the first callback.
      listenerContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      DfuServiceListenerHelper.registerProgressListener(listenerContext, dfuProgressListener);

      log.info("Initiating DFU service");
      // start returns at once; the service then reports asynchronously through
      // dfuProgressListener.
      initiator.start(context, DfuService.class);

    } catch (Exception e) {
      log.error("Error starting DFU process", e);
      dfuState.set(DFUState.ERROR);
    }
  }

  /**
   * Only progress, completion and error change dfuState. Abort does not change it, so an aborted run leaves
   * the last state set.
   */
  private final DfuProgressListener dfuProgressListener = 
      new DfuProgressListenerAdapter()
      {
          @Override
          public void onDeviceConnecting(String deviceAddress) {
              super.onDeviceConnecting(deviceAddress);
              log.debug("DfuProgressListener - onDeviceConnecting");
          }

          @Override
          public void onDeviceConnected(String deviceAddress) {
              super.onDeviceConnected(deviceAddress);
              log.debug("DfuProgressListener - onDeviceConnected");
          }

          @Override
          public void onDfuProcessStarting(String deviceAddress) {
              super.onDfuProcessStarting(deviceAddress);
              log.debug("DfuProgressListener - onDfuProcessStarting");
          }

          @Override
          public void onDfuProcessStarted(String deviceAddress) {
              super.onDfuProcessStarted(deviceAddress);
              log.debug("DfuProgressListener - onDfuProcessStarted");
          }

          @Override
          public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
              super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
              
              log.debug("DfuProgressListener - onProgressChanged: " + percent);
              
              // Each progress event sets UPLOADING, so PREPARING lasts only until the first
              // percentage arrives.
              dfuState.set(DFUState.UPLOADING);
              dfuProgressPercent.set(percent);
              dfuProgressPercentString.set(String.format(Locale.getDefault(), "%d %%", percent));
          }

          @Override
          public void onDfuCompleted(String deviceAddress) {
              super.onDfuCompleted(deviceAddress);
              
              log.debug("DfuProgressListener - onDfuCompleted");
              // Unregistering on completion lets a later runDFU register the listener afresh.
              unregisterDfuListener();

              dfuState.set(DFUState.FINISHED);
          }

          @Override
          public void onError(String deviceAddress, int error, int errorType, String message) {
              super.onError(deviceAddress, error, errorType, message);
              log.debug("DfuProgressListener - onError: " + message);
              unregisterDfuListener();
              
              dfuState.set(DFUState.ERROR);
          }

          @Override
          public void onDfuAborted(String deviceAddress) {
              super.onDfuAborted(deviceAddress);
              log.debug("DfuProgressListener - onDfuAborted");
              unregisterDfuListener();
          }

          @Override
          public void onEnablingDfuMode(String deviceAddress) {
              super.onEnablingDfuMode(deviceAddress);
              log.debug("DfuProgressListener - onEnablingDfuMode");
          }

          @Override
          public void onFirmwareValidating(String deviceAddress) {
              super.onFirmwareValidating(deviceAddress);
              log.debug("DfuProgressListener - onFirmwareValidating");
          }

          @Override
          public void onDeviceDisconnecting(String deviceAddress) {
              super.onDeviceDisconnecting(deviceAddress);
              log.debug("DfuProgressListener - onDeviceDisconnecting");
          }

          @Override
          public void onDeviceDisconnected(String deviceAddress) {
              super.onDeviceDisconnected(deviceAddress);
              log.debug("DfuProgressListener - onDeviceDisconnected");
          }
      };
}
