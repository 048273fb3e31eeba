/*
 * Holds a story's header, subheader and message as Gson reads them. After fillTemplateArgs is
 * called with the raw story JSON, the {key} placeholders in all three texts are replaced from the
 * template's args. The replacement happens in place on the fields, so the getters and toString
 * return the filled texts only after that call. toString shows the message, falls back to the
 * header, and returns an empty string when both are null. Only the three texts go into a Parcel;
 * the args are not kept.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The server's wording of a story. Its texts hold {name} placeholders, filled from the template's
 * "args" once the story has been read.
 */
public class ActivityStoryTemplateImpl implements ActivityStoryTemplate {

    @SerializedName("header")
    String header;
    @SerializedName("subheader")
    String subheader;
    @SerializedName("message")
    String message;

    public ActivityStoryTemplateImpl() {
    }

    /**
     * Fills the placeholders of the texts from the "args" of the story's "template" object. An
     * argument is a text, or an object whose "text", "value" or "name" is used.
     */
    public void fillTemplateArgs(JsonObject story) {
        // Returns without change when the story is null, has no template, or has a template that
        // is not an object, such as a string or an array.
        if (story == null || !story.has("template") || !story.get("template").isJsonObject()) {
            return;
        }
        JsonObject templateJson = story.getAsJsonObject("template");
        // An args value that is not an object also leaves every text untouched.
        if (!templateJson.has("args") || !templateJson.get("args").isJsonObject()) {
            return;
        }
        JsonObject args = templateJson.getAsJsonObject("args");
        // Each arg replaces every occurrence of its placeholder in all three texts. For example,
        // args {"name":{"text":"Ann"}} turn "{name} ran" into "Ann ran". An arg whose value yields
        // no text is skipped, so its placeholder stays visible in the text.
        for (Map.Entry<String, JsonElement> arg : args.entrySet()) {
            String value = argText(arg.getValue());
            if (value == null) {
                continue;
            }
            String placeholder = "{" + arg.getKey() + "}";
            header = replace(header, placeholder, value);
            subheader = replace(subheader, placeholder, value);
            message = replace(message, placeholder, value);
        }
    }

    /**
     * A primitive arg (string, number or boolean) gives its string form. An object gives the first
     * of text, value or name that holds a primitive, so {"value":5,"name":"x"} gives "5". JSON
     * null, arrays, and objects with none of those keys give null.
     */
    private static String argText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new String[]{"text", "value", "name"}) {
                if (object.has(key) && object.get(key).isJsonPrimitive()) {
                    return object.get(key).getAsString();
                }
            }
        }
        return null;
    }

    private static String replace(String text, String placeholder, String value) {
        // Null texts stay null, so a template without a subheader passes through the loop
        // unchanged.
        return text == null ? null : text.replace(placeholder, value);
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public String getSubheader() {
        return subheader;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        if (message != null) {
            return message;
        }
        return header == null ? "" : header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the three texts, filled or not, in the order the Parcel constructor reads
        // them back.
        dest.writeString(header);
        dest.writeString(subheader);
        dest.writeString(message);
    }

    protected ActivityStoryTemplateImpl(Parcel in) {
        header = in.readString();
        subheader = in.readString();
        message = in.readString();
    }

    public static final Parcelable.Creator<ActivityStoryTemplateImpl> CREATOR = new Parcelable.Creator<ActivityStoryTemplateImpl>() {
        @Override
        public ActivityStoryTemplateImpl createFromParcel(Parcel source) {
            return new ActivityStoryTemplateImpl(source);
        }

        @Override
        public ActivityStoryTemplateImpl[] newArray(int size) {
            return new ActivityStoryTemplateImpl[size];
        }
    };
}
