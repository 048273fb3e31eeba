/*
 * Keeps compositions in a local SQLite database of two tables: one row per composition, keyed by
 * workout ref, and one row per layer, linked to its composition by entity_id. addAttachment writes
 * a composition row and then its layers under the new row id. getAttachmentComposition finds the
 * first composition row for a workout ref and rebuilds its layers from their stored enum names.
 * Callers share one helper through getInstance, which binds it to the application context.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import com.ua.zenvenix.workout.Workout;

import java.util.ArrayList;

/**
 * This class is the database created to store the local attachment composition data for a period
 * of time until said attachments are able to be saved to the server.
 */
public class AttachmentCompositionDatabase extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "AttachmentComposition";

    private static final String TABLE_ATTACHMENT_COMPOSITION = "attachment_composition_entity";

    private static final String COMPOSITION_INDEX = "composition_index";
    private static final String COMPOSITION_WORKOUT = "composition_workout";

    private static final String TABLE_ATTACHMENT_LAYER = "attachment_layer_entity";

    private static final String LAYER_TYPE = "layer_type";
    private static final String LAYER_KEY = "layer_key";
    private static final String LAYER_VALUES = "layer_values";
    private static final String ENTITY_ID = "entity_id";

    /**
     * Parent table; its autoincrement _id is the value that layer rows store in entity_id.
     */
    private static final String CREATE_ATTACHMENT_COMPOSITION = "CREATE TABLE " +
            TABLE_ATTACHMENT_COMPOSITION + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            COMPOSITION_INDEX + " INTEGER," +
            COMPOSITION_WORKOUT + " TEXT)";

    /**
     * layer_values holds a comma-joined list of Value enum names such as "DURATION,DISTANCE", and
     * layer_key receives the Key enum name.
     */
    private static final String CREATE_ATTACHMENT_LAYER = "CREATE TABLE " +
            TABLE_ATTACHMENT_LAYER + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            LAYER_TYPE + " TEXT," +
            LAYER_KEY + " INTEGER," +
            LAYER_VALUES + " TEXT," +
            ENTITY_ID + " INTEGER," +
            "FOREIGN KEY(" + ENTITY_ID + ") REFERENCES " + TABLE_ATTACHMENT_COMPOSITION + "(_id)" +
            " ON DELETE CASCADE)";

    /**
     * Created lazily by getInstance and then returned to every caller.
     */
    private static AttachmentCompositionDatabase mInstance;

    /**
     * A wrapper method to get the attachment composition that is stored locally until the 
     * attached photo is able to be saved to the server.
     *
     * @param workout The workout that is attached to the photo
     * @return the attachment composition enumerating the layers attached to the photo
     */
    public AttachmentComposition getAttachmentComposition(Workout workout) {
        // Matches on the workout's reference key and passes its ref id into the rebuilt
        // composition as workoutId.
        return getAttachmentComposition(workout.getReferenceKey(), workout.getRef().getId());
    }


    /*
        DB Calls
     */

    public AttachmentCompositionDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static AttachmentCompositionDatabase getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps the shared helper from holding on to a shorter-lived
            // context such as an Activity.
            mInstance = new AttachmentCompositionDatabase(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Returns the _id of the first composition row whose workout column equals workoutRef, or -1
     * when none matches; the caller treats -1 as not stored. If several rows share a ref, only the
     * first row the cursor returns is used.
     */
    private int getLocalCompositionRowId(SQLiteDatabase dataSource, String workoutRef){
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_ATTACHMENT_COMPOSITION);
        builder.appendWhere(COMPOSITION_WORKOUT + " =?");

        // The selection argument binds workoutRef to the "?" added by appendWhere.
        Cursor compositionCursor = builder.query(dataSource, null, null, new String[]{workoutRef}, null, null, null);

        int rowId = -1;
        if (compositionCursor.getCount() > 0) {
            compositionCursor.moveToFirst();
            rowId = compositionCursor.getInt(compositionCursor.getColumnIndex("_id"));
            compositionCursor.close();
        } else {
            compositionCursor.close();
        }

        return rowId;
    }

    /**
     * Each call inserts a new composition row and then one layer row per layer, while reads use
     * only the first row for a ref.
     */
    public void addAttachment(AttachmentComposition attachmentComposition){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues compositionValues = new ContentValues();
        compositionValues.put(COMPOSITION_INDEX, attachmentComposition.getIndex());
        compositionValues.put(COMPOSITION_WORKOUT, attachmentComposition.getWorkoutRef());

        // insert returns the new row id, or -1 on failure, and every layer row of this composition
        // stores that id in entity_id.
        int entityId = (int) db.insert(TABLE_ATTACHMENT_COMPOSITION, null, compositionValues);

        for (AttachmentCompositionLayer layer : attachmentComposition.getLayers()) {
            ContentValues layerValues = new ContentValues();
            // Type and key are stored by enum name through toString, and valueOf parses that name
            // back on read.
            layerValues.put(LAYER_TYPE, layer.getType().toString());
            layerValues.put(LAYER_KEY, layer.getKey().toString());
            // For example, [DURATION, MAP] becomes "DURATION,MAP", and an empty list becomes an
            // empty string.
            layerValues.put(LAYER_VALUES, TextUtils.join(",", layer.getValues()));

            layerValues.put(ENTITY_ID, entityId);

            db.insert(TABLE_ATTACHMENT_LAYER, null, layerValues);
        }

        db.close();
    }


    /**
     * Returns null when no composition row exists for workoutRef. Otherwise it returns a
     * composition with workoutRef and workoutId taken from the arguments and layers rebuilt from
     * the linked layer rows.
     */
    public AttachmentComposition getAttachmentComposition(String workoutRef, String workoutId) {
        SQLiteDatabase dataSource = this.getReadableDatabase();

        int rowId = getLocalCompositionRowId(dataSource, workoutRef);

        AttachmentComposition attachmentComposition = null;

        if (rowId > -1) {
            attachmentComposition = new AttachmentComposition(workoutRef, workoutId);

            SQLiteQueryBuilder layerBuilder = new SQLiteQueryBuilder();
            layerBuilder.setTables(TABLE_ATTACHMENT_LAYER);
            layerBuilder.appendWhere(ENTITY_ID + " =?");

            // The parent row id, as a string, binds to the entity_id placeholder so only this
            // composition's layers come back.
            Cursor layerCursor = layerBuilder.query(dataSource, null, null, new String[]{Integer.toString(rowId)}, null, null, null);

            try {
                while (layerCursor.moveToNext()) {
                    AttachmentCompositionLayer attachmentCompositionLayer = new AttachmentCompositionLayer();
                    // valueOf throws IllegalArgumentException if a stored name matches no
                    // constant.
                    attachmentCompositionLayer.setKey(AttachmentCompositionLayer.Key.valueOf(layerCursor.getString(layerCursor.getColumnIndex(LAYER_KEY))));
                    attachmentCompositionLayer.setType(AttachmentCompositionLayer.Type.valueOf(layerCursor.getString(layerCursor.getColumnIndex(LAYER_TYPE))));

                    String rawValuesString = layerCursor.getString(layerCursor.getColumnIndex(LAYER_VALUES));
                    // "DURATION,MAP" splits into two names; an empty string gives an empty array,
                    // so a layer stored with no values reads back with an empty list.
                    String[] values = TextUtils.split(rawValuesString, ",");

                    ArrayList<AttachmentCompositionLayer.Value> valueEnums = new ArrayList<>();
                    for (int i = 0; i < values.length; i++) {
                        valueEnums.add(AttachmentCompositionLayer.Value.valueOf(values[i]));
                    }

                    attachmentCompositionLayer.setValues(valueEnums);

                    attachmentComposition.getLayers().add(attachmentCompositionLayer);
                }
            } finally {
                // Closes the cursor even when an enum lookup throws inside the loop.
                layerCursor.close();
            }
        }

        dataSource.close();

        return attachmentComposition;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ATTACHMENT_COMPOSITION);
        db.execSQL(CREATE_ATTACHMENT_LAYER);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored composition and layer, then recreates the schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATTACHMENT_COMPOSITION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATTACHMENT_LAYER);

        onCreate(db);
    }
}
