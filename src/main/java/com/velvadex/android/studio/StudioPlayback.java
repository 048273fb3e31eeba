/*
 * Replays a recorded session into the app. A chain of calls (from(), then mockGps or studio, then
 * start) sets up one PlaybackTask, which reads either a comma-separated GPS file fetched over HTTP
 * or a local studio event log. For each line it posts Handler messages, each delayed by the line's
 * time offset from the first line divided by the speed. The Handler callback applies each message
 * to the app clock, the recording state or the LocationProvider. start, stop and onFinally all use
 * the task field, so a new playback begins only when no task is held.
 */
package com.velvadex.android.studio;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.time.NtpSystemTime;

import io.uacf.studio.Event;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Singleton
public class StudioPlayback {

  /**
   * Message codes read by the Handler callback; MSG_LOCATION works out to 4097, which keeps it
   * apart from the command codes 0 to 4.
   */
  private static final int MSG_CLOCK_UPDATE   = 0;
  private static final int MSG_COMMAND_START  = 1;
  private static final int MSG_COMMAND_PAUSE  = 2;
  private static final int MSG_COMMAND_RESUME = 3;
  private static final int MSG_COMMAND_STOP   = 4;
  private static final int MSG_LOCATION       = (1 << 12) + 1;

  @ForApplication @Inject Context         context;
  @Inject         NtpSystemTime           ntpSystemTime;
  @Inject         LocationProvider        locationProvider;
  @Inject         MmfSystemTime           mmfSystemTime;
  @Inject         OkHttpClient            okHttpClient;
  @Inject         StudioManager           studioManager;
  @Inject         RecordManager           recordManager;

  private From         current;
  private PlaybackTask task;

  /**
   * Created without a Looper argument, so the Handler uses the looper of the thread that builds
   * StudioPlayback. Every callback, including recording commands and location pushes, runs there
   * and not on whichever thread posts the messages.
   */
  private final Handler handler = new Handler(new Handler.Callback() {
    // One Location object serves every mock update, so any field a later update does not set keeps
    // its earlier value.
    private Location location;

    @Override public boolean handleMessage(Message msg) {
      switch(msg.what) {
        case MSG_CLOCK_UPDATE :
          mmfSystemTime.currentTimeMillis((Long)msg.obj);
          break;
        case MSG_COMMAND_START :
          recordManager.startRecording(true, true);
          break;
        case MSG_COMMAND_PAUSE :
          studioManager.onPauseByUser();
          break;
        case MSG_COMMAND_RESUME :
          studioManager.onResumeByUser();
          break;
        case MSG_COMMAND_STOP :
          recordManager.stopRecording();
          break;
        case MSG_LOCATION :
          updateLocation((MockGps)msg.obj);
          break;
      }
      // Returning false lets the Handler also run its own handleMessage after this callback.
      return false;
    }

    private void updateLocation(MockGps update) {
      // A fix with no latitude or longitude is dropped rather than sent with partial coordinates;
      // this can happen with a studio GPS event that lacks those keys.
      if ((update.lat != null) && (update.lng != null)) {
        if (location == null) {
          location = new Location("mock-gps");
        }
        location.setTime(update.timestamp);
        location.setLatitude(update.lat);
        location.setLongitude(update.lng);
        location.setAccuracy(update.accuracy);
        location.setBearing(update.bearing);
        // mock gps files carry no elevation
        if (update.elevation != null) {
          location.setAltitude(update.elevation);
        }
        locationProvider.update(location);
      }
    }
  });

  /**
   * Returns the pending From and creates it on the first call. The same From, and through it the
   * same Playback, is reused until stop clears it.
   */
  public From from() {
    if (current == null) {
      current = new From();
    }
    return current;
  }

  /**
   * Cancels any running task and drops the From, so the next from() starts a new chain.
   */
  public void stop() {
    if (task != null) {
      task.cancel();
      task = null;
    }

    current = null;
  }

  public class Playback {
    private File  file;
    private String path;
    private float speed;
    private Type  type;

    private Playback() { }

    public void start() {
      // A start call made while a task exists is ignored. stop or the task's onFinally clears task
      // again.
      if (task == null) {
        task = new PlaybackTask(type, file, path, speed);
        task.execute();
      }
    }

    private Playback file(File dir, String file) {
      this.file = new File(dir, file);
      return this;
    }

    private Playback path(String path) {
      this.path = path;
      return this;
    }

    private Playback type(Type type) {
      this.type = type;
      return this;
    }

    private Playback speed(float speed) {
      this.speed = speed;
      return this;
    }
  }

  public class From {
    private Playback playback;

    private From() { }

    public Playback mockGps(String path) {
      return mockGps(path, 1f);
    }

    public Playback mockGps(String path, float speed) {
      // Reuses the From's existing Playback. Calling mockGps after studio therefore overwrites the
      // type and speed but leaves the earlier file set, and the type alone then decides which
      // source plays.
      return ((playback != null) ? playback : (playback = new Playback()))
        .path(path)
        .type(Type.MOCK_GPS)
        .speed(speed);
    }

    public Playback studio(File dir, String file) {
      return studio(dir, file, 1f);
    }

    public Playback studio(File dir, String file, float speed) {
      return ((playback != null) ? playback : (playback = new Playback()))
        .file(dir, file)
        .type(Type.STUDIO)
        .speed(speed);
    }
  }

  private enum Type {
    MOCK_GPS,
    STUDIO
  }

  private class PlaybackTask extends ExecutorTask<Void, Void, Void> {

    private final Type  type;
    private final float speed;

    private File   file;
    private String path;

    private PlaybackTask(Type type, File file, String path, float speed) {
      super();
      this.type  = type;
      this.file  = file;
      this.path  = path;
      this.speed = speed;
    }

    @Override protected Void onExecute(Void... params) {
      // each playback method checks its own source (file or path)
      if (type != null) {
        switch(type) {
          case STUDIO :
            playbackStudioLogFile();
            break;
          case MOCK_GPS :
            playbackMockGpsFile();
            break;
        }
      }
      return null;
    }

    @Override protected void onFinally() {
      // Clearing task here lets a later start() begin a new playback once this one ends.
      task = null;
    }

    private void playbackMockGpsFile() {
      if (path != null) {
        // path is used as the URL of an HTTP GET through the injected OkHttpClient, and the
        // response body is read line by line; both readers close when the block exits.
        try (InputStream  is     = okHttpClient.newCall(new Request.Builder().get().url(path).build()).execute().body().byteStream();
             BufferedReader in   = new BufferedReader(new InputStreamReader(is))) {

          Long timestamp = null;
          Long start     = null;

          // Starting at -1 means the pre-increment below reaches 0 only on the first line, so
          // exactly one start command is posted.
          int count = -1;
          String line;
          double lat;
          double lng;
          float  accuracy;
          Message msg;
          while((line = in.readLine()) != null) {
            // Columns 0 to 3 hold longitude, latitude, accuracy and timestamp. For example,
            // "-0.1,51.5,5,1000" gives lng -0.1, lat 51.5, accuracy 5 and timestamp 1000.
            String[] columns = line.split(",");
            timestamp = Long.parseLong(columns[3].trim());
            if (start == null) {
              start = timestamp;
            }

            msg = Message.obtain();
            msg.what = MSG_CLOCK_UPDATE;
            msg.obj  = timestamp;

            // The delay is the offset from the first timestamp times 1/speed. With start 1000,
            // timestamp 3000 and speed 2, the message fires 1000 ms after it is posted.
            handler.sendMessageDelayed(msg, (long)((timestamp - start) * (1F / speed)));

            if (++count == 0) {
              // This message is posted after the first clock update with the same zero delay.
              // Messages due at the same time are handled in the order they were posted, so the
              // clock is set before recording starts.
              handler.sendEmptyMessageDelayed(MSG_COMMAND_START, (long)((timestamp - start) * (1F / speed)));
            }

            lat = Double.parseDouble(columns[1].trim());
            lng = Double.parseDouble(columns[0].trim());
            accuracy = Float.parseFloat(columns[2].trim());

            msg = Message.obtain();
            msg.what = MSG_LOCATION;
            msg.obj  = new MockGps()
              .timestamp(timestamp)
              .lat(lat)
              .lng(lng)
              .accuracy(accuracy);

            handler.sendMessageDelayed(msg, (long)((timestamp - start) * (1F / speed)));
          }

          // Stop is scheduled at the last line's offset. If the file is empty, timestamp stays
          // null and the ternary gives a delay of 0 instead of subtracting from a null start.
          handler.sendEmptyMessageDelayed(MSG_COMMAND_STOP, (long)(((timestamp == null) ? 0 : (timestamp - start)) * (1F / speed)));
        } catch(IOException e) {
          MmfLogger.error("StudioPlayback unable to playback mock gps file.", e);
        }
      }
    }

    private void playbackStudioLogFile() {
      if (file != null) {
        try (BufferedReader in  = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
          String         line;
          Event          input;
          Long           timestamp;
          Long           start  = null;

          Message msg;
          while((line = in.readLine()) != null) {
            input = Event.build(line);
            // Lines that Event.build turns into null are skipped and do not set start.
            if (input != null) {
              timestamp = input.timestamp();

              if (start == null) {
                start = timestamp;
              }

              msg = Message.obtain();
              msg.what = MSG_CLOCK_UPDATE;
              msg.obj  = timestamp;

              handler.sendMessageDelayed(msg, (long)((timestamp - start) * (1F / speed)));

              // Only ControlProducer events carry recording commands. An action of "start" or
              // "stop" is scheduled at the event's offset, and any other action posts nothing.
              if ("ControlProducer".equals(input.producerSource())) {
                if ("start".equals(input.get("action", String.class))) {
                  handler.sendEmptyMessageDelayed(MSG_COMMAND_START, (long)((timestamp - start) * (1F / speed)));
                }

                //TODO pause and resume?

                if ("stop".equals(input.get("action", String.class))) {
                  handler.sendEmptyMessageDelayed(MSG_COMMAND_STOP, (long)((timestamp - start) * (1F / speed)));
                }
              }

              if ("GpsLocationProducer".equals(input.producerSource())) {
                msg = Message.obtain();
                msg.what = MSG_LOCATION;
                // The fix time comes from the event's interval.end value, but the delay uses the
                // event timestamp. A missing accuracy or bearing falls back to the MockGps
                // defaults.
                msg.obj  = new MockGps()
                  .timestamp(input.get("interval.end", Long.class))
                  .lat(input.get(Key.LATITUDE, Double.class))
                  .lng(input.get(Key.LONGITUDE, Double.class))
                  .accuracy(input.get(Key.HORIZONTAL_ACCURACY, Float.class))
                  .bearing(input.get(Key._BEARING, Float.class))
                  .elevation(input.get(Key.ELEVATION, Float.class));

                handler.sendMessageDelayed(msg, (long)((timestamp - start) * (1F / speed)));
              }
            }
          }
        } catch(IOException e) {
          MmfLogger.error("StudioPlayback unable to playback studio event logger.", e);
        }
      }
    }
  }

  /**
   * Carries one parsed fix to the Handler. Latitude and longitude are boxed so that a missing
   * value can be detected, and accuracy and bearing default to 10 and 0.
   */
  private class MockGps {
    private long  timestamp;
    private Double  lat;
    private Double  lng;
    private Float   accuracy  = 10F;
    private Float   bearing   = 0F;
    private Float    elevation;

    public MockGps timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public MockGps lat(Double lat) {
      this.lat = lat;
      return this;
    }

    public MockGps lng(Double lng) {
      this.lng = lng;
      return this;
    }

    public MockGps accuracy(Float accuracy) {
      if (accuracy != null) {
        this.accuracy = accuracy;
      }
      return this;
    }

    public MockGps bearing(Float bearing) {
      if (bearing != null) {
        this.bearing = bearing;
      }
      return this;
    }

    public MockGps elevation(Float elevation) {
      this.elevation = elevation;
      return this;
    }
  }
}
