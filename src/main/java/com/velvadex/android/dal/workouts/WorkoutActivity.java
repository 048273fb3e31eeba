/*
 * Persists one workout activity type as an ORMLite row in the workoutActivity table, with each
 * column name kept in a constant that the field annotations share. Besides plain accessors, it
 * resolves display text and icons at run time. It builds resource field names from the inherited
 * id or the icon url and reads them from the generated R classes by reflection, falling back to a
 * placeholder string or a generic icon when no match exists. A fixed switch over legacyId assigns
 * a WorkoutActivityTypeGroup, which the isRun, isBike and isWeight checks read.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.content.res.Resources;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.R;
import com.velvadex.android.dal.AbstractEntity;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;

import java.lang.reflect.Field;

/**
 * Represents information about a WorkoutActivity on the local device.
 *
 */
@DatabaseTable(tableName = WorkoutActivity.TABLE_WORKOUT_ACTIVITIES)
public class WorkoutActivity extends AbstractEntity
{
  /**
   * Serialization version; changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  public static final String WORKOUT_ACTIVITY = "WorkoutActivity";

  /**
   * Table and column names are package-visible, so queries elsewhere in this package can use the
   * same names the annotations map to.
   */
  protected static final String TABLE_WORKOUT_ACTIVITIES = "workoutActivity";
  protected static final String COLUMN_NAME = "name";
  protected static final String COLUMN_PARENT_ID = "parentId";
  protected static final String COLUMN_HAS_CHILDREN = "hasChildren";
  protected static final String COLUMN_LEGACY_ID = "legacyId";
  protected static final String COLUMN_METS = "mets";
  protected static final String COLUMN_FOR_ROUTES = "forRoutes";
  protected static final String COLUMN_ROUTE_TYPE_ID = "routeTypeId";
  protected static final String COLUMN_VERB_PAST = "verbPast";
  protected static final String COLUMN_VERB_PRESENT = "verbPresent";
  protected static final String COLUMN_ICON_URL = "iconUrl";
  protected static final String COLUMN_HASH_TAGS = "hashTags";
  protected static final String COLUMN_KEYWORDS = "keywords";
  protected static final String COLUMN_SELECTABLE = "selectable";

  /**
   * The name column is mapped onto legacyName; localized display names come from getNameLocale
   * instead.
   */
  @DatabaseField(columnName = COLUMN_NAME)
  private String legacyName;
  
  @DatabaseField(columnName = COLUMN_PARENT_ID)
  private Long parentId;

  @DatabaseField(columnName = COLUMN_HAS_CHILDREN)
  private Boolean hasChildren;

  @DatabaseField(columnName = COLUMN_LEGACY_ID)
  private Long legacyId;

  @DatabaseField(columnName = COLUMN_METS)
  private Float mets;

  @DatabaseField(columnName = COLUMN_FOR_ROUTES)
  private Boolean forRoutes;

  @DatabaseField(columnName = COLUMN_ROUTE_TYPE_ID)
  private Long routeTypeId;

  @DatabaseField(columnName = COLUMN_VERB_PAST)
  private String verbPast;

  @DatabaseField(columnName = COLUMN_VERB_PRESENT)
  private String verbPresent;

  @DatabaseField(columnName = COLUMN_ICON_URL)
  private String iconUrl;

  @DatabaseField(columnName = COLUMN_HASH_TAGS)
  private String hashTags;

  /**
   * A comma separated list of keywords that are associated with this activity type.
   */
  @DatabaseField(columnName = COLUMN_KEYWORDS)
  private String keywords;

  @DatabaseField(columnName = COLUMN_SELECTABLE)
  private Boolean selectable;

  /**
   * Looks up a string resource named activity_type_ followed by the id; for example, id 7 gives
   * activity_type_7. Reflection on R.string turns that name into a resource id. A null id or any
   * lookup failure leaves the id at 0, so a fixed placeholder is returned without calling
   * getString.
   */
  public String getNameLocale(Context context)
  {
    Resources res = context.getResources();
    int answer = 0;

    // string ids are of the form activity_type_x where x is the activity type id
    if (id != null)
    {
      String stringName = "activity_type_" + id;
      try
      {
        Class<R.string> stringClass = R.string.class;
        Field idField = stringClass.getField(stringName);
        answer = idField.getInt(null);
      }
      catch (Exception e)
      {
        // no such string, fall back to the placeholder
      }
    }

    String answerString = "####################";
    if (answer != 0)
    {
      answerString = res.getString(answer);
    }

    return answerString;
  }

  public String getLegacyName()
  {
    return legacyName;
  }

  public void setLegacyName(String name)
  {
    this.legacyName = name;
  }

  public String getKeywordsString()
  {
    return keywords;
  }

  public String getVerbPast()
  {
    return verbPast;
  }

  public void setVerbPast(String verbPast)
  {
    this.verbPast = verbPast;
  }

  public String getVerbPresent()
  {
    return verbPresent;
  }

  public void setVerbPresent(String verbPresent)
  {
    this.verbPresent = verbPresent;
  }

  public Long getParentId()
  {
    return parentId;
  }

  public void setParentId(Long parentId)
  {
    this.parentId = parentId;
  }

  public Boolean getHasChildren()
  {
    return hasChildren;
  }

  public void setHasChildren(Boolean hasChildren)
  {
    this.hasChildren = hasChildren;
  }

  public Boolean getForRoutes()
  {
    return forRoutes;
  }

  public void setForRoutes(Boolean forRoutes)
  {
    this.forRoutes = forRoutes;
  }

  public Long getRouteTypeId()
  {
    return routeTypeId;
  }

  public void setRouteTypeId(Long routeTypeId)
  {
    this.routeTypeId = routeTypeId;
  }

  public String getIconUrl()
  {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl)
  {
    this.iconUrl = iconUrl;
  }

  public String getHashTags()
  {
    return hashTags;
  }

  public void setHashTags(String hashTags)
  {
    this.hashTags = hashTags;
  }

  public Boolean getSelectable()
  {
    return selectable;
  }

  public void setSelectable(Boolean selectable)
  {
    this.selectable = selectable;
  }

  public Long getLegacyId()
  {
    return legacyId;
  }

  public void setLegacyId(Long legacyId)
  {
    this.legacyId = legacyId;
  }

  /**
   * Counts indoor runs as runs too, so legacyId 14 (INDOOR_RUN) and 24 (RUN) both return true.
   */
  public boolean isRun()
  {
    WorkoutActivityTypeGroup group = getActivityTypeGroup();
    return (group == WorkoutActivityTypeGroup.RUN || group == WorkoutActivityTypeGroup.INDOOR_RUN);
  }

  public boolean isBike()
  {
    WorkoutActivityTypeGroup group = getActivityTypeGroup();
    return group == WorkoutActivityTypeGroup.BIKE;
  }

  public boolean isWeight()
  {
    WorkoutActivityTypeGroup group = getActivityTypeGroup();
    return group == WorkoutActivityTypeGroup.WEIGHT;
  }

  /**
   * Checks the entity id itself, not legacyId or the group, against two fixed ids.
   */
  public boolean isPedometer()
  {
    return (getId() == 848 || getId() == 849);
  }
  
  /**
   * Only the legacy root id decides the group, and ids not listed, such as 2, stay NONE. Example:
   * legacyId 19 maps to BIKE, 18 to WEIGHT and 20 to SWIM.
   */
  public WorkoutActivityTypeGroup getActivityTypeGroup()
  {
    WorkoutActivityTypeGroup groupName = WorkoutActivityTypeGroup.NONE;

    // map the legacy root id to its group, unknown ids stay NONE
    int rootInt = legacyId.intValue();
    switch (rootInt)
    {
    case 1:
    case 21:
    case 12:
    case 23:
    case 13:
    case 8:
    case 10:
    case 17:
      groupName = WorkoutActivityTypeGroup.AEROBICS;
      break;
    case 9:
    case 24:
    case 16:
      groupName = WorkoutActivityTypeGroup.RUN;
      break;
    case 11:
    case 19:
      groupName = WorkoutActivityTypeGroup.BIKE;
      break;
    case 25:
    case 14:
    case 22:
      groupName = WorkoutActivityTypeGroup.INDOOR_RUN;
      break;
    case 18:
      groupName = WorkoutActivityTypeGroup.WEIGHT;
      break;
    case 15:
    case 20:
      groupName = WorkoutActivityTypeGroup.SWIM;
      break;
    }

    return groupName;
  }

  public Float getMets()
  {
    return mets;
  }

  public void setMets(Float mets)
  {
    this.mets = mets;
  }

  /**
   * Splits the stored string without trimming, so "run, jog" yields "run" and " jog". Null gives
   * an empty array, and String.split drops trailing empty entries, so "run," yields just "run".
   */
  public String[] getKeywords()
  {
    String[] answer = new String[0];
    if (keywords != null)
    {
      answer = keywords.split(",");
    }

    return answer;
  }

  public void setKeywords(String keywords)
  {
    this.keywords = keywords;
  }

  /**
   * Builds a drawable name from the icon url; for example, iconUrl bike looks up activity_bike in
   * R.drawable. A null or empty url, or a name with no matching field, keeps the generic activity
   * icon.
   */
  public int getIconResourceId()
  {
    int answer = R.drawable.activity_generic;

    if (iconUrl != null && iconUrl.length() != 0)
    {
      // drawable names are of the form activity_<iconUrl>
      String drawableName = "activity_" + iconUrl;
      try
      {
        Class<R.drawable> res = R.drawable.class;
        Field idField = res.getField(drawableName);
        answer = idField.getInt(null);
      }
      catch (Exception e)
      {
        // no such drawable, keep the generic icon
      }
    }

    return answer;
  }

  /**
   * Lists every persisted field of this class but not the inherited id.
   */
  @Override
  public String toString()
  {
    return "WorkoutActivity [legacyName=" + legacyName + ", parentId=" + parentId + ", hasChildren=" + hasChildren + ", legacyId=" + legacyId
        + ", mets=" + mets + ", forRoutes=" + forRoutes + ", routeTypeId=" + routeTypeId + ", verbPast=" + verbPast + ", verbPresent=" + verbPresent
        + ", iconUrl=" + iconUrl + ", hashTags=" + hashTags + ", keywords=" + keywords + ", selectable=" + selectable + "]";
  }
}
