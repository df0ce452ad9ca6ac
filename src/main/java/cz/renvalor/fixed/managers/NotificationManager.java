/*
 * Posts, schedules and cancels the app's status-bar notifications and handles the notification and
 * exact-alarm permission prompts, all through one shared instance. Each public notify method picks
 * a tag, a base channel id, a notification id, localized texts and a sound from the current sound
 * scheme. It hands these to notify, which gets a channel keyed by base id and sound, builds the
 * notification and posts it under the tag and id. Delayed notifications go through
 * scheduleNotification, which packs a built notification into a broadcast that the alarm service
 * fires later. The daily reminder is a separate 24-hour alarm, and every system service is taken
 * from the application object.
 */
package cz.renvalor.fixed.managers;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.NotificationPublisher;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ReminderAlarmReceiver;
import cz.renvalor.fixed.model.permissions.IPermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.utils.SystemUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationManager implements IPermissionStatus {
	/**
	 * Created when the class loads and returned by getInstance; the ids and logger below live on
	 * this one object.
	 */
	private static NotificationManager instance = new NotificationManager();
	private Logger log = LoggerFactory.getLogger(this.getClass());
	/**
	 * Tag for app-wide notifications; device notifications use the device address as their tag
	 * instead, so the two groups keep separate (tag, id) slots.
	 */
	final static String TAG_DEFAULT = "FixedApp";
	/**
	 * These are base names only: getOrCreateNoticationChannel appends the sound id, so the system
	 * sees ids such as FixedDefaultChannel_0.
	 */
	final static String CHANNEL_ID_DEFAULT = "FixedDefaultChannel";
	final static String CHANNEL_ID_CONNECTION = "FixedConnectionChannel";
	final static String CHANNEL_ID_DISCONNECTION = "FixedDisconnectionChannel";
	final static String CHANNEL_ID_IMPORTANT = "FixedImportantChannel";

	/**
	 * notifyPush also uses this id, so a push message replaces a Bluetooth-off notice and
	 * cancelBluetoothOffNotification removes either one; id 101 belongs to the permission-required
	 * notice.
	 */
	private int btOffNotificationId = 100;
	private int stopwatchNotificationId = 200;
	/**
	 * Because the ids match, a timer notification replaces a stopwatch one, and cancelling either
	 * removes whichever is showing.
	 */
	private int eggtimerNotificationId = 200; // stejně jako stopky
	/**
	 * Request code of the reminder broadcast; because it stays fixed, each scheduling call can
	 * find and cancel the previous alarm.
	 */
	private int reminderIntentId = 1200;

	public ObservableField<String> fcmToken = new ObservableField<>();

	public static NotificationManager getInstance() {
		return instance;
	}

	public void cancelBluetoothOffNotification() {
		this.cancelNotification(TAG_DEFAULT, btOffNotificationId);
	}

	public void cancelStopwatchNotification() {
		cancelNotification(TAG_DEFAULT, stopwatchNotificationId);
	}

	public void cancelEggTimerNotification() {
		cancelNotification(TAG_DEFAULT, eggtimerNotificationId);
	}

	public void scheduleReminderNotification() {

		try {
			Calendar calendar = Calendar.getInstance();
			// Targets 24 hours from now in wall-clock time and wakes the device, e.g. a call at
			// 09:00 targets 09:00 the next day.
			calendar.add(Calendar.HOUR, 24);
			// Prepare Pending Intent
			PendingIntent pendingIntent = getReminderIntent();

			AlarmManager alarmManager = (AlarmManager) FixedApplication.getInstance().getSystemService(Context.ALARM_SERVICE);

			// Cancelling first leaves at most one reminder pending, because getReminderIntent
			// always yields the same request code and receiver.
			alarmManager.cancel(pendingIntent);

			// From Android 12 on, setExact throws SecurityException without the exact-alarm
			// permission, so the inexact set is the fallback, and the system may deliver it late.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				// Check if we can schedule exact alarms before using setExact
				if (alarmManager.canScheduleExactAlarms()) {
					// Use setExact only if we have the SCHEDULE_EXACT_ALARM permission
					alarmManager.setExact(
							AlarmManager.RTC_WAKEUP,
							calendar.getTimeInMillis(),
							pendingIntent
					);
				} else {
					// Fallback to set() if we don't have permission for exact alarms
					alarmManager.set(
							AlarmManager.RTC_WAKEUP,
							calendar.getTimeInMillis(),
							pendingIntent
					);

					log.warn("Cannot schedule exact alarms - permission not granted");
				}
			} else {
				// On earlier Android versions, we can use setExact without checking
				alarmManager.setExact(
						AlarmManager.RTC_WAKEUP,
						calendar.getTimeInMillis(),
						pendingIntent
				);
			}

		} catch (Exception e) {
			// Any failure only prints the trace, and no reminder is left pending; the earlier
			// cancel may already have run.
			e.printStackTrace();
		}
	}

	public void notifyReminder() {
		log.info("NotificationManager: notifyReminder");

		String[] texts = {
				FixedApplication.getInstance().localize(R.string.Notification_Reminder_Body_1),
				FixedApplication.getInstance().localize(R.string.Notification_Reminder_Body_2),
				FixedApplication.getInstance().localize(R.string.Notification_Reminder_Body_3)
		};

		// Picks one of the three bodies uniformly at random, so repeated reminders vary.
		String text = texts[new Random().nextInt(texts.length)];

		String title = FixedApplication.getInstance().localize(R.string.general_appname);

		// The location and app-terminated notices also use id 0 with the default tag, so each of
		// these three replaces the others. Sound id 0 selects the default-sound channel.
		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				0,
				title,
				text,
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	/**
	 * A null or empty title falls back to the app name; the body is passed through as given.
	 */
	public void notifyPush(String title, String body) {
		notify(TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				btOffNotificationId,
				TextUtils.isEmpty(title) ? FixedApplication.getInstance().localize(R.string.general_appname) : title, body,
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyStopwatchStart() {
		log.info("NotificationManager: notifyStopwatchStart");

		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				stopwatchNotificationId,
				FixedApplication.getInstance().localize(R.string.Notification_Stopwatch_Start_Subtitle),
				FixedApplication.getInstance().localize(R.string.Notification_Stopwatch_Start_Body),
				SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral(),
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	/**
	 * formatElapsedTime renders seconds as M:SS or H:MM:SS, e.g. 75 becomes 1:15 and 3725 becomes
	 * 1:02:05.
	 */
	public void notifyStopwatchStop(int seconds) {
		log.info("NotificationManager: notifyStopwatchStop");
		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				stopwatchNotificationId,
				FixedApplication.getInstance().localize(R.string.Notification_Stopwatch_Stop_Subtitle, DateUtils.formatElapsedTime(seconds)),
				FixedApplication.getInstance().localize(R.string.Notification_Stopwatch_Stop_Body, DateUtils.formatElapsedTime(seconds)),
				SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral(),
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyTimerStart(int seconds) {
		log.info("NotificationManager: notifyTimerStart");
		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				eggtimerNotificationId,
				FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Start_Subtitle, DateUtils.formatElapsedTime(seconds)),
				FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Start_Body, DateUtils.formatElapsedTime(seconds)),
				SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral(),
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyTimerStop(int fadeOutDelayInSec) {
		log.info("NotificationManager: notifyTimerStop");
		// A zero delay posts the end notice at once. Any other value schedules it that many
		// seconds later, e.g. 5 becomes a 5000 ms delay. It uses the same id, so it replaces the
		// running-timer notice when it appears. A negative value also takes the scheduled path,
		// and its alarm time lies in the past.
		if (fadeOutDelayInSec == 0) {
			notify(
					TAG_DEFAULT,
					CHANNEL_ID_DEFAULT,
					eggtimerNotificationId,
					FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Stop_Subtitle),
					FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Stop_Body),
					SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral(),
					SoundSchemeManager.getInstance().getCurrentScheme().getName()
			);
		} else {
			scheduleNotification(
					TAG_DEFAULT,
					CHANNEL_ID_DEFAULT,
					eggtimerNotificationId,
					FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Stop_Subtitle),
					FixedApplication.getInstance().localize(R.string.Notification_EggTimer_Stop_Body),
					SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameGeneral(),
					SoundSchemeManager.getInstance().getCurrentScheme().getName(),
					fadeOutDelayInSec * 1000
			);
		}
	}

	public void notifyBluetoothPoweredOff() {
		log.info("NotificationManager: notifyBluetoothPoweredOff");

		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				btOffNotificationId,
				FixedApplication.getInstance().localize(R.string.Notification_BT_Denied_Subtitle),
				FixedApplication.getInstance().localize(R.string.Notification_BT_Denied_Body),
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyBluetoothPermissionRequired() {
		log.info("NotificationManager: notifyBluetoothPermissionRequired");

		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				btOffNotificationId + 1, // Different ID from the Bluetooth powered off notification
				"Bluetooth Permission Required",
				"Fixed app needs Bluetooth permissions to connect to your devices. Please grant Bluetooth permissions.",
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyLocationPoweredOff() {
		log.info("NotificationManager: notifyLocationPoweredOff");
		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				0,
				FixedApplication.getInstance().localize(R.string.Notification_Location_Denied_Subtitle),
				FixedApplication.getInstance().localize(R.string.Notification_Location_Denied_Body),
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyAppTerminated() {
		log.info("NotificationManager: notifyAppTerminated");
		notify(
				TAG_DEFAULT,
				CHANNEL_ID_DEFAULT,
				0,
				FixedApplication.getInstance().localize(R.string.Notification_App_Terminated),
				FixedApplication.getInstance().localize(R.string.Notification_App_Terminated_Body),
				0,
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	/**
	 * The device address is the tag and the id is 0, so each device has one slot: key-press,
	 * connect, disconnect and move notices for that device replace one another. trySetMaxVolume
	 * runs before posting, so the ringer and media volume are raised for about two seconds.
	 */
	public void notifyKeyPressed(String address, String userName) {
		log.info("notifySmileKeypressed");

		trySetMaxVolume();

		notify(
				address,
				CHANNEL_ID_IMPORTANT,
				0,
				FixedApplication.getInstance().localize(R.string.Notification_KeyPressed_Subtitle, userName),
				FixedApplication.getInstance().localize(R.string.Notification_KeyPressed_Body, userName),
				SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameBeep(),
				SoundSchemeManager.getInstance().getCurrentScheme().getName()
		);
	}

	public void notifyConnected(String userName, String address) {
		log.info("NotificationManager: notifySmileConnected " + userName);

		// SilenceManager decides per address whether this alert is wanted; when it says no,
		// nothing is posted. Otherwise the device's previous notice is cancelled first, so the new
		// one is posted as a fresh entry rather than an update of the old one.
		if (SilenceManager.getInstance().phoneConnectionAlarm(address)) {
			cancelNotification(address, 0);
			notify(
					address,
					CHANNEL_ID_CONNECTION,
					0,
					FixedApplication.getInstance().localize(R.string.Notification_Connected_Subtitle, userName),
					FixedApplication.getInstance().localize(R.string.Notification_Connected_Body,
							userName,
							AndroidDeviceManager.getInstance().getCurrent().getName()),
					SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameConnect(),
					SoundSchemeManager.getInstance().getCurrentScheme().getName()
			);
		}
	}

	public void notifyDisconnected(String userName, String address) {
		log.info("NotificationManager: notifySmileDisconnected " + userName);

		if (SilenceManager.getInstance().phoneDisconnectionAlarm(address)) {
			cancelNotification(address, 0);
			notify(
					address,
					CHANNEL_ID_DISCONNECTION,
					0,
					FixedApplication.getInstance().localize(R.string.Notification_Disconnected_Subtitle, userName),
					FixedApplication.getInstance().localize(R.string.Notification_Disconnected_Body, userName),
					SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameDisconnect(),
					SoundSchemeManager.getInstance().getCurrentScheme().getName()
			);
		}
	}

	public void notifyMoved(String userName, String address) {
		log.info("NotificationManager: notifyMoved " + userName);

		// Unlike connect and disconnect, no cancel comes before the post, so it updates the
		// device's slot in place.
		if (SilenceManager.getInstance().phoneSmileMotionAlarm(address)) {
			notify(
					address,
					CHANNEL_ID_DEFAULT,
					0,
					FixedApplication.getInstance().localize(R.string.Notification_Moved_Subtitle, userName),
					FixedApplication.getInstance().localize(R.string.Notification_Moved_Body, userName),
					SoundSchemeManager.getInstance().getCurrentScheme().getSoundNameBeep(),
					SoundSchemeManager.getInstance().getCurrentScheme().getName()
			);
		}
	}

	private PendingIntent getReminderIntent() {
		Intent alarmIntent = new Intent(FixedApplication.getInstance(), ReminderAlarmReceiver.class);
		// A fixed request code with FLAG_UPDATE_CURRENT matches the same PendingIntent on every
		// call, which is what lets alarmManager.cancel find the earlier alarm. Android 12 and up
		// require an explicit mutability flag such as FLAG_IMMUTABLE.
		return PendingIntent.getBroadcast(FixedApplication.getInstance(), reminderIntentId, alarmIntent,
						PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Does nothing if the notification service is not available.
	 */
	private void cancelNotification(String tag, int id) {
		android.app.NotificationManager notificationManager = (android.app.NotificationManager)
				FixedApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			notificationManager.cancel(tag, id);
		}
	}

	/**
	 * Returns the effective channel id base_soundId, e.g. (FixedConnectionChannel, 7) gives
	 * FixedConnectionChannel_7. A channel's sound cannot change after creation, so each sound gets
	 * its own channel. An existing channel is reused untouched, including its name, so a later
	 * scheme name does not rename it. Below Android 8 nothing is created, and the id only reaches
	 * the builder.
	 */
	private String getOrCreateNoticationChannel(String channelId, int soundId, String channelName) {
		String channelIdAndSoundId = String.format(Locale.getDefault(), "%s_%d", channelId, soundId);
		// create channel

		// The Notification Channels feature is only available in Android 8.0 (API level 26) and above
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) FixedApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel channel = mNotificationManager.getNotificationChannel(channelIdAndSoundId);

			if (channel == null) {
				channel = new NotificationChannel(channelIdAndSoundId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);
				channel.enableLights(true);
				channel.setLightColor(Color.RED);
				channel.setShowBadge(true);
				channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

				// Sound id 0 means no custom sound, so the channel gets the system default
				// notification sound.
				if (soundId != 0) {
					Uri soundUri = Uri.parse("android.resource://" + FixedApplication.getInstance().getPackageName() + "/" + soundId);
					AudioAttributes attributes = new AudioAttributes.Builder().build();
					channel.setSound(soundUri, attributes);
				} else {
					channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder().build());
				}
				mNotificationManager.createNotificationChannel(channel);
			}
		}
		return channelIdAndSoundId;
	}

	private void notify(String tag, String channelId, int id, String title, String body,
							  int soundId, String channelName) {

		// Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT
		// makes every notification share one content PendingIntent.
		Intent mainActivityIntent = new Intent(FixedApplication.getInstance(), MainActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(FixedApplication.getInstance(), 0,
				mainActivityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

		channelId = getOrCreateNoticationChannel(channelId, soundId, channelName);

		android.app.NotificationManager mNotifyMgr = (android.app.NotificationManager)
				FixedApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
		// Posted under the tag and id, so a later post with the same pair replaces this
		// notification.
		mNotifyMgr.notify(tag, id, createNotification(channelId, title, body, contentIntent, soundId));
	}

	/**
	 * delay is in milliseconds from now; the notification is built immediately, and only its
	 * posting is deferred.
	 */
	public void scheduleNotification(String tag, String channelId, int id, String title, String body,
									 int soundId, String channelName, long delay) {

		try {
			Intent mainActivityIntent = new Intent(FixedApplication.getInstance(), MainActivity.class);
			PendingIntent contentIntent = PendingIntent.getActivity(FixedApplication.getInstance(), 0,
					mainActivityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

			channelId = getOrCreateNoticationChannel(channelId, soundId, channelName);

			Notification notification = createNotification(channelId, title, body, contentIntent, soundId);

			int notificationId = id;

			// The built Notification travels as an extra to the NotificationPublisher receiver,
			// together with the tag and id to post it under.
			Intent notificationIntent = new Intent(FixedApplication.getInstance(), NotificationPublisher.class);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_TAG, tag);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

			// The request code equals the notification id, and FLAG_CANCEL_CURRENT drops any
			// earlier pending broadcast with that code, so rescheduling the same id replaces the
			// old extras.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(FixedApplication.getInstance(), notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
			// Elapsed realtime counts from boot and ignores wall-clock changes. The inexact set
			// may fire later than the delay.
			long futureInMillis = SystemClock.elapsedRealtime() + delay;
			AlarmManager alarmManager = (AlarmManager) FixedApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The second setDefaults call overrides the first, leaving the default sound and lights. With
	 * a custom sound the defaults become lights and vibration, so the default sound does not
	 * override the resource. On Android 8 and up the channel's own settings govern instead of
	 * these builder values.
	 */
	private Notification createNotification(String channelId, CharSequence title, CharSequence body, PendingIntent contentIntent, int soundId) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(FixedApplication.getInstance(), channelId);

		builder.setAutoCancel(true)
				.setDefaults(android.app.Notification.DEFAULT_ALL)
				.setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(body)
				.setDefaults(android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_LIGHTS)
				.setContentIntent(contentIntent);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId(channelId);
		}

		if (soundId != 0) {
			Uri uri = Uri.parse("android.resource://" + FixedApplication.getInstance().getPackageName() + "/" + soundId);
			builder.setSound(uri);
			builder.setDefaults(android.app.Notification.DEFAULT_LIGHTS | android.app.Notification.DEFAULT_VIBRATE);
		}
		return builder.build();
	}

	/**
	 * Saves the media volume and ringer mode, switches to normal ringer mode and maximum media
	 * volume, then posts restores of both to the main thread after 2000 ms. Errors are only
	 * logged, e.g. the SecurityException thrown when changing the ringer mode without Do Not
	 * Disturb access.
	 */
	private void trySetMaxVolume() {
		try {
			AudioManager audioManager = (AudioManager) FixedApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
			int originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int originalRingerMode = audioManager.getRingerMode();
			if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				new Handler(Looper.getMainLooper()).postDelayed(() -> audioManager.setRingerMode(originalRingerMode), 2000);
			}
			if (originalVolume != maxVolume) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						maxVolume,
						0);

				new Handler(Looper.getMainLooper()).postDelayed(() -> {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							originalVolume,
							0);
				}, 2000);
			}
		} catch (Exception ex) {
			log.error(ex.toString());
		}
	}

	/**
	 * Plays a raw resource once and releases the player when it completes; MediaPlayer.create
	 * returns null when the resource cannot be prepared, and then nothing plays.
	 */
	public void playSound(Context context, int soundId) {
		MediaPlayer mediaPlayer = MediaPlayer.create(context, soundId);
		if (mediaPlayer == null) {
			return;
		}
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}

	@Override
	public PermissionStatus getPermissionStatus() {
		// GRANTED only when notifications are enabled for the app as a whole, checked through the
		// MainActivity instance; per-channel blocking is not considered.
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MainActivity.getInstance());

		boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();

		return areNotificationsEnabled ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
	}

	@Override
	public void requestPermission() {
		// On Android 13 and up without POST_NOTIFICATIONS, it shows the runtime prompt with
		// request code 201. If the permission is already held, or on older versions that lack it,
		// it opens the notification settings, where the user can unblock notifications.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

			if (ContextCompat.checkSelfPermission(MainActivity.getInstance(), Manifest.permission.POST_NOTIFICATIONS)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(MainActivity.getInstance(),
						new String[]{ Manifest.permission.POST_NOTIFICATIONS }, 201);
			} else {
				SystemUtils.openNotificationsSettings(MainActivity.getInstance());
			}
		} else {
			SystemUtils.openNotificationsSettings(MainActivity.getInstance());
		}
	}

	public void requestPostPermission() {
		// Prompts without first checking the current grant; does nothing below Android 13.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ActivityCompat.requestPermissions(MainActivity.getInstance(),
					new String[]{ Manifest.permission.POST_NOTIFICATIONS }, 201);
		}
	}

	public void requestScheduleExactAlarmPermission() {
		// On Android 12 and up, opens the exact-alarm settings screen in a new task when the
		// permission is missing; otherwise does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			android.app.AlarmManager alarmManager = (android.app.AlarmManager)MainActivity.getInstance().getSystemService(Context.ALARM_SERVICE);
			if (!alarmManager.canScheduleExactAlarms()) {
				// If we don't have permission, guide the user to enable it
				Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MainActivity.getInstance().startActivity(intent);
			}
		}
	}
}
