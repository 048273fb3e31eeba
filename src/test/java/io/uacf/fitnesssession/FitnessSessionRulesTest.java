/*
 * Robolectric tests that build sessions and templates through the SDK builders and check ids,
 * order, targets, logged stats, volume and duration. A further test seeds an old-schema SQLite
 * file and reads it back through the unsynced template database. JUnit makes a new test instance
 * for each method, so every test starts from a fresh copy of the routine field and no test's
 * changes reach another. The helper segment passes one string as both of a template segment's
 * first two arguments, and first picks a list's first element of a given class.
 */
package io.uacf.fitnesssession;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate;
import io.uacf.fitnesssession.internal.persistence.UnsyncedFitnessSessionTemplateDatabase;
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule;
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType;
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder;
import io.uacf.fitnesssession.sdk.builders.fsession.UacfSegmentBuilder;
import io.uacf.fitnesssession.sdk.builders.fsession.UacfSegmentGroupBuilder;
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder;
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.*;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logging a workout from a routine (template) and making a routine of a logged workout, as the gym workouts
 * screens do through UacfFitnessSessionBuilder; and a routine kept only on the device, across an app update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FitnessSessionRulesTest {

    /** Squat 10 x 20 kg, then 3 rounds of a 30 s plank, then a stretch with no targets. */
    private final UacfFitnessSessionTemplate routine = new UacfFitnessSessionTemplate("tpl-1", null, null, null, null,
            "owner-1", "PRIVATE", new UacfTemplateSegmentGroup("tpl-root", "Legs", "Go", null, List.of(
                    segment("tpl-squat", "act-squat", new UacfRepetitionsStatTarget(10), new UacfLoadStatTarget(20f)),
                    new UacfTemplateIterationGroup("tpl-rounds", null, null, null,
                            segment("tpl-plank", "act-plank", new UacfActiveTimeStatTarget(30f)),
                            new IterationRule(IterationType.ROUND, 3)),
                    segment("tpl-stretch", "act-stretch"))));

    @Test
    public void aSessionFromARoutineCarriesItsSegmentsInOrderWithTheirTargets() {
        // A session begun from the routine records tpl-1 both as its template and as its original
        // template.
        UacfFitnessSessionBuilder builder = new UacfFitnessSessionBuilder().init(routine, "owner-1");
        UacfFitnessSession session = builder.build();

        assertEquals("tpl-1", session.getTemplateId());
        assertEquals("tpl-1", session.getOriginalTemplateId());
        assertEquals("PRIVATE", session.getPrivacyLevel());

        // one segment per round, each linked to the template segment it follows, each with its own id
        List<UacfSegment> segments = session.getSegmentTree().getFlattenedSegments();
        // The 3-round group expands to three plank segments, so the flattened list holds five
        // segments, not three.
        assertEquals(List.of("tpl-squat", "tpl-plank", "tpl-plank", "tpl-plank", "tpl-stretch"),
                segments.stream().map(UacfSegment::getTemplateId).collect(Collectors.toList()));
        // Collecting the ids into a set checks that all five differ, so the repeated rounds do not
        // share an id.
        assertEquals(5, segments.stream().map(UacfSegment::getId).collect(Collectors.toSet()).size());
        // Session segment ids are newly made, not copied from the template's tpl- ids.
        assertFalse(segments.get(0).getId().startsWith("tpl-"));
        // Child 1 of the root is the rounds group, with one child per round.
        assertEquals(3, ((UacfIterationGroup) session.getSegmentTree().getChildrenSegmentTypes().get(1))
                .getChildrenSegmentTypes().size());
        List<UacfStatTarget> squat = segments.get(0).getStatTargets();
        assertEquals(Integer.valueOf(10), first(squat, UacfRepetitionsStatTarget.class).getRepetitions());
        assertEquals(Float.valueOf(20f), first(squat, UacfLoadStatTarget.class).getLoad());
        // Index 3 is the second plank, so every round carries the 30 s target.
        assertEquals(Float.valueOf(30f),
                first(segments.get(3).getStatTargets(), UacfActiveTimeStatTarget.class).getActiveTime());

        // volume = reps x load; duration: 10 reps = 50 s, 3 x 30 s, 60 s untargeted, plus 60 s between segments
        assertEquals(200.0, session.getTotalVolume(), 1e-9);
        // Squat 10 x 20 = 200, and no other segment has a load, so the routine's total equals the
        // session's.
        assertEquals(200.0, routine.getTotalVolume(), 1e-9);
        // Five segments leave four gaps: 50 + 90 + 60 + 240 = 440 s, the same figure the routine
        // reports below.
        assertEquals(50 + 90 + 60 + 4 * 60, session.getCalculatedEstimatedDuration(), 1e-9);
        assertEquals(440.0, routine.getEstimatedDuration(), 1e-9);
        // The builder can build again, and a duration set on it replaces the calculated 440 in the
        // new session.
        builder.setEstimatedDuration(1200);
        assertEquals(1200.0, builder.build().getEstimatedDuration(), 1e-9);
    }

    @Test
    public void aSessionLoggedAsPlannedBecomesANewRoutineOfWhatWasDone() {
        // Actuals are filled from targets, so the squat is logged as 10 reps at 20 kg.
        UacfFitnessSession logged =
                new UacfFitnessSessionBuilder().init(routine, "owner-1").buildWithActualsFromTargets();
        List<UacfSegment> done = logged.getSegmentTree().getFlattenedSegments();
        assertEquals(Integer.valueOf(10), first(done.get(0).getStats(), UacfRepetitionStat.class).getRepetitions());
        assertEquals(Float.valueOf(20f), first(done.get(0).getStats(), UacfLoadStat.class).getLoad());
        // The stretch had no targets, and the test expects an empty list of stats for it, not
        // null.
        assertTrue(done.get(4).getStats().isEmpty());

        // A builder started from the logged session turns its actuals into the new routine.
        UacfFitnessSessionTemplate newRoutine = new UacfFitnessSessionBuilder().init(logged, "owner-1")
                .generateNewTemplateFromSessionActuals();
        // The new routine still names tpl-1 as its original.
        assertEquals("tpl-1", newRoutine.getOriginalTemplateId());
        // the rounds are laid out flat, in order, with new ids and what was done as the targets
        List<UacfTemplateSegment> planned = newRoutine.getSegmentTree().getFlattenedSegments();
        assertEquals(List.of("act-squat", "act-plank", "act-plank", "act-plank", "act-stretch"),
                planned.stream().map(UacfTemplateSegment::getActivityId).collect(Collectors.toList()));
        assertEquals(5, planned.stream().map(UacfTemplateSegment::getId).collect(Collectors.toSet()).size());
        // The new routine gets its own ids, so saving it does not overwrite the routine it came
        // from.
        assertFalse(planned.get(0).getId().startsWith("tpl-"));
        assertEquals(Integer.valueOf(10),
                first(planned.get(0).getStatTargets(), UacfRepetitionsStatTarget.class).getRepetitions());
        // Index 2 is the second plank: the rounds now sit as separate segments, each with the 30 s
        // done as its target.
        assertEquals(Float.valueOf(30f),
                first(planned.get(2).getStatTargets(), UacfActiveTimeStatTarget.class).getActiveTime());
        // 10 reps at 20 kg done become the targets, giving the same volume of 200.
        assertEquals(200.0, newRoutine.getTotalVolume(), 1e-9);
    }

    @Test
    public void aSavedRoutineKeepsTheRoundsInsideASuperset() {
        // ids as the builders make them, since the saved copy is read back by the entity name in each id
        String idPrefix = "underarmour:fitness-session-";
        // The root holds a superset with a bench and a 3-round plank group whose user estimated
        // duration is 90 s, then a stretch.
        UacfFitnessSessionTemplate upper = new UacfFitnessSessionTemplate("tpl-2", null, null, null, null, "owner-1",
                "PRIVATE", new UacfTemplateSegmentGroup(idPrefix + "segment-group-template:root", "Upper", null, null, List.of(
                        new UacfTemplateSegmentGroup(idPrefix + "segment-group-template:superset", null, null, null, List.of(
                                segment(idPrefix + "segment-template:bench", "act-bench"),
                                new UacfTemplateIterationGroup(idPrefix + "iteration-group-template:rounds", null, null, 90,
                                        segment(idPrefix + "segment-template:plank", "act-plank"),
                                        new IterationRule(IterationType.ROUND, 3)))),
                        segment(idPrefix + "segment-template:stretch", "act-stretch"))));

        // what the SDK sends when saving a routine, and the routine it makes of the copy it gets back
        UacfFitnessSessionTemplate saved = new UacfFitnessSessionTemplate(new FitnessSessionTemplate(upper));
        // Unlike a session, a template flattens the rounds to a single plank, because it keeps
        // them as one group.
        assertEquals(List.of("act-bench", "act-plank", "act-stretch"), saved.getSegmentTree().getFlattenedSegments()
                .stream().map(UacfTemplateSegment::getActivityId).collect(Collectors.toList()));
        // The rounds group is found by id inside the nested superset, and its 3 rounds survive the
        // round trip.
        assertEquals(3, saved.getSegmentTree().findChildTemplateIterationGroup(idPrefix + "iteration-group-template:rounds")
                .getIterationRule().getTargetRounds());
        // the rounds' estimated duration is saved with them
        assertEquals(Integer.valueOf(90), saved.getSegmentTree()
                .findChildTemplateIterationGroup(idPrefix + "iteration-group-template:rounds").getUserEstimatedDurationSeconds());
    }

    @Test
    public void aRoutineRebuiltFromALoggedWorkoutKeepsItsTargetsUnlessToldToMatchWhatWasDone() {
        // 8 of the planned 10 squats done
        UacfSegmentBuilder squat = new UacfSegmentBuilder().init(segment("tpl-squat", "act-squat", new UacfRepetitionsStatTarget(10)));
        // Records 8 repetitions done against the segment's target of 10.
        squat.setRepetitions(new UacfRepetitionStat(8));
        // Starts from the routine's root but replaces its children with the logged squat alone, so
        // child 0 of each built template is that squat.
        UacfSegmentGroupBuilder logged = new UacfSegmentGroupBuilder().init(routine.getSegmentTree());
        logged.setChildrenSegmentTypes(new ArrayList<>(List.of(squat.build())));

        // With false, the template keeps the id tpl-squat and the target of 10.
        UacfTemplateSegment kept = (UacfTemplateSegment) logged.buildTemplate(false).getChildrenSegmentGroup().get(0);
        assertEquals("tpl-squat", kept.getId());
        assertEquals(Integer.valueOf(10), first(kept.getStatTargets(), UacfRepetitionsStatTarget.class).getRepetitions());
        // With true, the target becomes the 8 done.
        UacfTemplateSegment matched = (UacfTemplateSegment) logged.buildTemplate(true).getChildrenSegmentGroup().get(0);
        assertEquals(Integer.valueOf(8), first(matched.getStatTargets(), UacfRepetitionsStatTarget.class).getRepetitions());
    }

    @Test
    public void aDuplicatedRoutineGivesTheSegmentInItsRoundsANewId() {
        // duplicating a routine copies it without its ids, so the copy is saved beside it, not over it
        UacfFitnessSessionTemplate copy = new UacfFitnessSessionTemplateBuilder().init(routine, false).build();
        // Child 1 of the copy's root is the rounds group, as in the routine.
        UacfTemplateIterationGroup rounds = (UacfTemplateIterationGroup) copy.getSegmentTree().getChildrenSegmentGroup().get(1);
        UacfTemplateSegment plank = (UacfTemplateSegment) rounds.getChild();
        assertEquals("act-plank", plank.getActivityId());
        // Only inequality is checked, so any newly made id passes.
        assertNotEquals("tpl-plank", plank.getId());
    }

    @Test
    public void aRoutineKeptOnlyOnTheDeviceSurvivesAnUpdateFromTheThirdDatabaseVersion() {
        // The unsynced routines' database as the app of schema version 3 left it, with one routine not yet sent.
        Context context = RuntimeEnvironment.getApplication();
        // The test relies on getInstance opening the file at this path. If the names differed, the
        // seeded row would go unread and the lookup below would return null.
        File file = context.getDatabasePath("unsynced_fitness_session_template.db");
        // A fresh Robolectric app may not have its databases directory yet.
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // The table as version 3 had it; the insert fills only the not-null columns, so the
            // created, updated and last_touched columns stay null.
            old.execSQL("create table fitnessSessionTemplate(id text primary key not null, created text, updated text, "
                    + "last_touched text, owner_id text not null, privacy text not null, segment_tree text not null)");
            // The segment tree is stored as JSON with an empty children list, and the test later
            // reads its name back.
            old.execSQL("insert into fitnessSessionTemplate(id, owner_id, privacy, segment_tree) values (?, ?, ?, ?)",
                    new Object[] {"underarmour:fitness-session-template:local-1", "owner-1", "private",
                            "{\"id\":\"underarmour:fitness-session-segment-group-template:1\",\"name\":\"Leg day\",\"children\":[]}"});
            // Version 3 makes the later open run the upgrade from 3; try-with-resources closes the
            // file before the database under test opens it.
            old.setVersion(3);
        }

        // supplyAsync runs the query on the common fork-join pool, and join waits for it, so the
        // test stays sequential.
        FitnessSessionTemplate kept = CompletableFuture.supplyAsync(   // the database takes no queries on the main thread
                () -> UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao()
                        .get("underarmour:fitness-session-template:local-1")).join();
        assertNotNull("the update dropped the routine kept only on the device", kept);
        assertEquals("owner-1", kept.getOwnerId());
        assertEquals("Leg day", kept.getSegmentTree().getName());
        // No version 3 column holds an original template id, so it reads back null.
        assertNull(kept.getOriginalTemplateId());
    }

    /**
     * No targets give a null list rather than an empty one, so such a segment carries no stat
     * targets at all.
     */
    private static UacfTemplateSegment segment(String id, String activityId, UacfStatTarget... targets) {
        List<UacfStatTarget> list = targets.length == 0 ? null : List.of(targets);
        return new UacfTemplateSegment(id, id, null, null, activityId, null, list);
    }

    private static <T> T first(List<?> items, Class<T> type) {
        // orElseThrow raises NoSuchElementException when no element has the type, so the test
        // fails there rather than on a null later.
        return items.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }
}
