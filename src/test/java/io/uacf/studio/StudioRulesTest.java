/*
 * Runs the recording engine's processors end to end. Each test links a chain on a real Studio,
 * feeds hand-built events through Feed into the test's own StudioEventQueueCoordinator, and
 * asserts on what the Tap monitors recorded. Interfaces the engine calls back into are proxies
 * from fake(). They answer from the answers map by method name and log each call's name in calls,
 * so a test can both set app settings and check effects such as auto-pause. The tests call
 * studio.onStart() after linking and drain() before asserting, because drain() returns only once
 * the queue has delivered everything fed so far.
 */
package io.uacf.studio;

import static org.junit.Assert.*;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.datapoint.generated.Distance;
import io.uacf.datapoint.generated.Location;
import io.uacf.studio.coordinator.*;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.DeviceRscMeasurement;
import io.uacf.studio.datapoint.base.*;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.events.*;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.system.ControlProducer;
import io.uacf.studio.util.StudioAnalytics;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/**
 * The recording engine's rules, run through a real Studio with the processors built as StudioModule provides them
 * and chained the way StudioManager chains them.
 */
public class StudioRulesTest {

    /**
     * Names of every call made on any fake, in order and with repeats, so the auto-pause test can
     * count pauseByAutoPause calls; it is a copy-on-write list so the test thread can read it
     * while events are being handled.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Return values for the fakes, keyed by method name alone and shared by every fake. The map is
     * read on each call, so a value set mid-test (shouldUseAutopause) takes effect on the next
     * call.
     */
    private final Map<String, Object> answers = new HashMap<>();
    /**
     * One fake system coordinator is shared by the queue, the manager, the ControlProducer and the
     * Atlas producer, so all their calls land in calls.
     */
    private final StudioSystemCoordinator system = fake(StudioSystemCoordinator.class);
    /**
     * Every Feed event and every drain() marker goes through this one queue; drain() relies on its
     * in-order delivery.
     */
    private final StudioEventQueueCoordinator queue = new StudioEventQueueCoordinator(system);
    /**
     * A clock that always reads 0, and the unconfined dispatcher, which starts coroutines on the
     * calling thread instead of a pool.
     */
    private final Studio studio = new Studio(() -> 0L, Dispatchers.getUnconfined());
    private final Feed feed = new Feed();
    private final StudioModule module = new StudioModule();

    @Test
    public void locationChainDropsBadFixesAndMeasuresDistanceFromTheLastAcceptedOne() throws Exception {
        // Read by the fake location coordinator for any maximumSpeed call; the 300-step jump at
        // 13000 ms, about 1 km in one second, is far above 10.
        answers.put("maximumSpeed", 10f);
        StudioLocationCoordinator location = fake(StudioLocationCoordinator.class);
        // StudioManager.configureFilteredLocationLinker order
        Studio.Linker filtered = studio.observe(feed)
                .extend(module.providesLocationWarmUpFilter())
                .extend(module.providesLocationNanValueFilter())
                .extend(module.providesNegativeTimeFilterV2(location))
                .extend(module.providesMinimumHorizontalAccuracyFilterV2(location))
                .extend(module.providesKalmanProcessorV2(module.providesKalmanFilter()))
                .extend(module.providesKalmanWarmUpFilter())
                .extend(module.providesKalmanMaximumSpeedProcessor(location));
        // Records the end of the filtered chain, where the test expects both FilterEvents and
        // DataEvents.
        Tap out = new Tap();
        Tap totals = new Tap();
        // The distance aggregator hangs off the same point as out, and totals collects its
        // AggregateEvents, of which the test reads the last SUM.
        filtered.attach(out).extend(module.providesDistanceAggregator()).attach(totals);
        studio.onStart();

        // Arguments are time in ms, steps north of a base point, and horizontal accuracy in
        // metres.
        fix(1000, 1, 5f);
        fix(2000, 2, 5f);                 // both eaten by the 2-point warm-up
        fix(3000, Double.NaN, 5f);        // NaN latitude
        fix(3000, 3, 5f);                 // first usable fix; Kalman warm-up 1
        fix(2500, 3, 5f);                 // older than the last fix
        fix(4000, 4, 100f);               // worse than GOOD (40 m)
        for (int s = 5; s <= 12; s++) fix(s * 1000L, s, 5f); // Kalman warm-up 2, 3, then accepted from 7000
        fix(13000, 13 + 300, 5f);         // a 1 km jump in a second
        drain();

        // Only the Kalman warm-up fixes (3000, 5000, 6000) and the jump (13000) are expected as
        // FilterEvents; the first warm-up, NaN, out-of-order and inaccurate fixes reach out as
        // neither kind of event.
        assertEquals(List.of(3000L, 5000L, 6000L, 13000L), out.seen.stream().filter(e -> e instanceof FilterEvent)
                .map(EventInterface::timestamp).collect(Collectors.toList()));
        List<DataEvent> accepted = out.seen.stream().filter(e -> e instanceof DataEvent).map(e -> (DataEvent) e)
                .collect(Collectors.toList());
        assertEquals(List.of(7000L, 8000L, 9000L, 10000L, 11000L, 12000L),
                accepted.stream().map(EventInterface::timestamp).collect(Collectors.toList()));
        // The first accepted fix has no earlier accepted fix to measure from, so it carries no
        // distance.
        assertNull(accepted.get(0).getDataValue(Field.DISTANCE, DataType.DISTANCE));
        float total = 0f;
        for (int i = 1; i < accepted.size(); i++) {
            DataEvent e = accepted.get(i);
            float meters = e.getDataValue(Field.DISTANCE, DataType.DISTANCE).getFloatValue();
            float speed = e.getDataValue(Field.SPEED, DataType.SPEED).getFloatValue();
            // Raw fixes sit about 3.34 m apart, and the bounds accept each step from 2.5 to 3.4 m
            // rather than that exact spacing.
            assertTrue("metres per second step " + meters, meters > 2.5f && meters < 3.4f);
            assertEquals(meters, speed, 1e-4);  // one second apart
            // Each step's interval starts at the previous accepted fix: for i = 1 the start is
            // 6000 + 1000 = 7000, the time of the first accepted fix.
            assertEquals(Long.valueOf(6000L + i * 1000L),
                    e.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL).getLongValue());
            total += meters;
        }
        // reduce((a, b) -> b) keeps the last SUM event, which should hold the whole run's total;
        // orElseThrow fails the test if none came.
        AggregateEvent sum = (AggregateEvent) totals.seen.stream().filter(e -> e instanceof AggregateEvent
                && ((AggregateEvent) e).getFunction() == AggregationFunction.SUM).reduce((a, b) -> b).orElseThrow();
        // The aggregated total must match the sum of the per-step distances read above, to 1e-3 m.
        assertEquals(total, sum.getDataValue(Field.DISTANCE, DataType.DISTANCE).getFloatValue(), 1e-3);
    }

    @Test
    public void speedAutoPauseWaitsThreeSecondsEachWayAndObeysTheSetting() throws Exception {
        // Answered to any fake asking shouldUseAutopause, which turns the setting on for the
        // manager's monitor.
        answers.put("shouldUseAutopause", true);
        // The manager gets only fakes plus a real ControlProducer, so its pause and resume
        // requests show up in calls by method name.
        StudioManager manager = new StudioManager();
        manager.setStudio(studio);
        manager.setStudioSystemCoordinator(system);
        manager.setStudioStorage(fake(StudioStorage.class));
        manager.setStudioDeviceCoordinator(fake(StudioDeviceCoordinator.class));
        manager.setStudioAnalytics(fake(StudioAnalytics.class));
        manager.setControlProducer(new ControlProducer("ControlProducer", system));
        // StudioManager.linkUpdatedGpsAutoPause
        studio.observe(feed)
                .extend(module.providesDistanceMovingAverageForAutoPauseSpeedProcessor())
                .attach(manager.new StatefulSpeedAutoPauseMonitor());
        studio.onStart();

        // 3 m each second, then standing still: the 8-sample average falls under 1.4 m/s at 13 s
        int second = 0;
        while (second < 8) step(++second, 3f);
        while (second < 15) step(++second, 0f);
        // At 12 s the 8-sample window holds four 3 m samples, 12 / 8 = 1.5 m/s. At 13 s it holds
        // three, 9 / 8 = 1.125, so at 15 s the average has been below the threshold for only 2 s.
        assertFalse("below the threshold only 2 s", calls.contains("pauseByAutoPause"));
        step(++second, 0f);
        // At 16 s the average has stayed under 1.4 m/s for 3 s, so the pause shows both in calls
        // and in the Studio itself.
        assertTrue(calls.contains("pauseByAutoPause"));
        assertTrue(studio.isPaused());

        // moving again: the average reaches 1.4 m/s at 20 s, and resumes 3 s later
        while (second < 22) step(++second, 3f);
        // At 19 s the window is 0,0,0,0,0,3,3,3, giving 9 / 8 = 1.125. At 20 s four 3 m samples
        // give 1.5, so at 22 s it has been above the threshold only 2 s.
        assertFalse(calls.contains("resumeByAutoPause"));
        step(++second, 3f);
        assertTrue(calls.contains("resumeByAutoPause"));
        assertFalse(studio.isPaused());

        // With the setting off, twelve still seconds, more than the 8-sample window plus the 3 s
        // wait, must bring no second pause.
        answers.put("shouldUseAutopause", false);
        for (int i = 0; i < 12; i++) step(++second, 0f);
        assertEquals(1, calls.stream().filter("pauseByAutoPause"::equals).count());
    }

    @Test
    public void gaitCoachingClassifiesCadenceAgainstTheTargetAndCountsTimeInRange() throws Exception {
        StudioFormCoachingCoordinator coaching = fake(StudioFormCoachingCoordinator.class);
        // Cadence bounds and target. The asserted deltas show the outer two act as the range: 190
        // is 10 over 180, 150 is 10 under 160, and 170 and 175 inside give 0.
        answers.put("cadenceTargetRange", new Triple<>(160.0, 170.0, 180.0));
        // classified sees every event after the range processor, while percent sees only what the
        // percent processor emits: five events go in and four percents come out, none for the
        // ineligible reading.
        Tap classified = new Tap();
        Tap percent = new Tap();
        // StudioManager.setupGaitCoachingChains: target range -> time delta -> percent in range
        studio.observe(feed)
                .extend(module.providesCadenceTargetRangeProcessor(coaching, fake(FormCoachingStateStorage.class)))
                .attach(classified)
                .extend(module.providesCadenceTimeDeltaProcessor())
                .extend(module.providesCadencePercentInRangeProcessor()).attach(percent);
        studio.onStart();

        cadence(0, 190, true);
        cadence(1000, 170, true);
        cadence(3000, 150, true);
        cadence(4000, 175, true);
        cadence(5000, 190, false);
        drain();

        // ineligible time gets no classification
        assertEquals(Arrays.asList("ABOVE_RANGE", "IN_RANGE", "BELOW_RANGE", "IN_RANGE", null),
                coaching(classified, StudioField.CADENCE_SUMMARY));
        assertEquals(List.of("10.0", "0.0", "-10.0", "0.0"),
                coaching(classified, StudioField.CADENCE_DELTA).subList(0, 4));
        // in range 1000 of 1000 ms, 1000 of 3000, 2000 of 4000; the unclassified event adds nothing
        assertEquals(List.of("0.0", "1.0", String.valueOf(1.0 / 3), "0.5"),
                coaching(percent, StudioField.PERCENT_IN_RANGE));
    }

    @Test
    public void atlasDistanceSkipsReadingsWithoutATotalAndCountsOnFromTheLastTotal() throws Exception {
        DeviceDataEmitter device = new DeviceDataEmitter(Dispatchers.getUnconfined());
        // as StudioModule.providesAtlasProducer builds it, on the unconfined dispatcher
        AtlasProducer atlas = new AtlasProducer(350, "AtlasProducer", Dispatchers.getUnconfined(), device, system, queue);
        Tap out = new Tap();
        studio.observe(atlas).attach(out);
        studio.onStart();

        rsc(device, 1000, 90);            // seeds the time only
        rsc(device, 2000, 100);           // seeds the total
        rsc(device, 3000, 110);           // +10
        rsc(device, 4000, 0);             // no total from the shoe
        rsc(device, 5000, 120);           // +10 from 110
        drain();

        // Only the two readings after a seeded total add distance, 110 - 100 and 120 - 110, giving
        // 20. Measuring the 5000 ms reading from the 0 at 4000 would add 120 instead of 10.
        assertEquals(20f, out.seen.stream().map(e -> ((DataEvent) e).getDataValue(Field.DISTANCE, DataType.DISTANCE))
                .filter(Objects::nonNull).map(StudioDataValue::getFloatValue).reduce(0f, Float::sum), 1e-3);
    }

    private void fix(long time, double northSteps, float accuracy) {
        Location point = new Location();
        point.setLatitude(51.5 + northSteps * 0.00003);  // about 3.34 m a step
        point.setLongitude(-0.12);
        point.setHorizontalAccuracy(accuracy);
        DataPointMap data = new DataPointMap();
        data.put(DataType.LOCATION, point);
        // Start and end are both the fix time, so each fix's interval is an instant.
        data.put(StudioDataType.INTERVAL, new Interval(time, time));
        feed.onProduce(new ProduceEvent(time, data));
    }

    /** A distance event as the filtered location chain emits it, covering the second before. */
    private void step(int second, float meters) throws InterruptedException {
        Distance distance = new Distance();
        distance.setDistance(meters);
        // The interval covers the second ending at this event, so each event carries that second's
        // distance.
        DataEvent event = new DataEvent(null, second * 1000L, StudioDataType.INTERVAL,
                new Interval(second * 1000L - 1000, second * 1000L));
        event.getData().put(DataType.DISTANCE, distance);
        feed.onProduce(event);
        drain();
    }

    private void cadence(long time, double medianCadence, boolean eligible) {
        FormCoaching point = new FormCoaching();
        // Median speed is held at 3.0 so only cadence and eligibility vary between readings.
        point.setMedianSpeed(3.0);
        point.setMedianCadence(medianCadence);
        point.setCoachingTimeEligible(eligible);
        feed.onProduce(new DataEvent(null, time, StudioDataType.FORM_COACHING, point));
    }

    /** A reading from the shoe (sensor 350); a total distance of 0 goes out with its present flag clear. */
    private static void rsc(DeviceDataEmitter device, long time, double totalDistance) {
        device.updateRscData(new DeviceRscMeasurement(3.0, 170, 1.1, totalDistance, 250, 0, time / 500, null, time,
                totalDistance > 0, false, false, 350));
    }

    /** Waits until everything produced so far has gone through the chains (the queue delivers in order). */
    private void drain() throws InterruptedException {
        // A RESTORE control event is used as a marker. Its callback runs once the queue reaches
        // it, after everything enqueued earlier, and the 10 s wait fails the test rather than
        // hanging.
        CountDownLatch done = new CountDownLatch(1);
        queue.enqueue(new ControlEvent(0, Control.RESTORE, Initiator.SYSTEM), (e, c) -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static List<String> coaching(Tap tap, StudioField field) {
        // Every event in the tap is cast to DataEvent, and the coaching field is read as a string,
        // so the tests compare stringified numbers and labels.
        return tap.seen.stream().map(e -> ((DataEvent) e).getDataValue(field, StudioDataType.FORM_COACHING))
                .map(StudioDataValue::getValueAsString).collect(Collectors.toList());
    }

    /** The app's side of an interface: answers from the map (else false/0/null), every call recorded by name. */
    private <T> T fake(Class<T> type) {
        // Object methods such as toString and equals also reach this handler, so they too are
        // logged and answered from the map or with null, false or 0.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Object answer = answers.get(method.getName());
            // A stored answer is returned whatever the method's return type, so a mismatch fails
            // where the caller uses the value.
            if (answer != null) return answer;
            Class<?> r = method.getReturnType();
            // MethodHandles.zero gives 0 or false for primitive returns, which cannot be null;
            // void and reference returns get null.
            return r.isPrimitive() && r != void.class ? MethodHandles.zero(r).invoke() : null;
        }));
    }

    /** Produces into the test's queue so drain() can wait for it. */
    private final class Feed extends Producer {
        /**
         * onProduce on this feed enqueues into the shared queue, which is what lets drain() wait
         * for its events.
         */
        @Override public StudioEventQueueCoordinator getEventQueueCoordinator() { return queue; }
    }

    private static final class Tap extends Monitor {
        /**
         * Copy-on-write so the test thread can read the events while the queue's handlers may
         * still be adding to the list.
         */
        final List<EventInterface> seen = new CopyOnWriteArrayList<>();

        @Override public String getMonitorId() { return "Tap"; }

        @Override
        public Object onMonitor(EventInterface event, Continuation<? super Unit> continuation) {
            // Records each event and returns Unit at once, never suspending.
            seen.add(event);
            return Unit.INSTANCE;
        }
    }
}
