/*
 * Carries a profile-photo display flow's settings across Android parcels: which profile is shown,
 * the image shape, an optional photo source and an optional launching screen name.
 * ProfilePhotoSource wraps either a URI-based or a URL-based pair of full-size and thumbnail
 * locations. Each nested type writes itself to a Parcel and is rebuilt through its CREATOR. Every
 * writeToParcel must emit fields in the same order its Parcel constructor reads them. Enums travel
 * as ordinals, so the constant order of each enum is part of the parcel format.
 */
package io.uacf.thumbprint.ui.sdk.config.screen

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UacfDisplayProfilePhotoFlowConfig(val profileType: ProfileType,
                                             val profileImageShape: ProfileImageShape,
                                             val profilePhotoSource: ProfilePhotoSource?,
                                             val launchingScreenName: String?) : Parcelable {

    enum class ProfileType {
        FIRST_PERSON, THIRD_PERSON
    }
    enum class ProfileImageShape {
        CIRCLE, SQUARE
    }
    /**
     * The two factories each set one of uriSource or urlSource and leave the other null; the
     * Parcel constructor restores both slots as written, nulls included.
     */
    class ProfilePhotoSource : Parcelable {
        var uriSource: UriSource? = null
            private set
        var urlSource: UrlSource? = null
            private set

        private constructor(uriSource: UriSource) {
            this.uriSource = uriSource
        }

        private constructor(urlSource: UrlSource) {
            this.urlSource = urlSource
        }

        /**
         * Reads uriSource before urlSource, the order writeToParcel writes them; a null written by
         * writeParcelable reads back as null.
         */
        private constructor(parcel: Parcel) {
            uriSource = parcel.readParcelable<UriSource>(UriSource::class.java.classLoader)
            urlSource = parcel.readParcelable<UrlSource>(UrlSource::class.java.classLoader)
        }

        /*
         * Type we are allowing users to use to provide location
         * of the profile photos (full-size image and thumbnail)
         */
        interface Source<T> : Parcelable {
            val fullSize: T?
            val thumbnail: T?
        }

        /*
         * Profile photo location given as URIs
         */
        data class UriSource(private val fullSizeUri: Uri?, private val thumbnailUri: Uri?) : Source<Uri> {
            override val fullSize: Uri?
                get() = fullSizeUri
            override val thumbnail: Uri?
                get() = thumbnailUri

            /**
             * Reads the full-size URI then the thumbnail URI, matching writeToParcel, so swapping
             * either side would exchange the two values.
             */
            constructor(p: Parcel) : this(p.readParcelable<Uri>(Uri::class.java.classLoader),
                p.readParcelable<Uri>(Uri::class.java.classLoader))

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(fullSizeUri, 0)
                dest.writeParcelable(thumbnailUri, 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<UriSource> =
                    object : Parcelable.Creator<UriSource> {
                        override fun createFromParcel(parcel: Parcel): UriSource = UriSource(parcel)
                        override fun newArray(size: Int): Array<UriSource?> = arrayOfNulls(size)
                    }
            }
        }

        /*
         * Profile photo location given as remote URLs
         */
        data class UrlSource(private val fullSizeUrl: String?, private val thumbnailUrl: String?) : Source<String> {
            override val fullSize: String?
                get() = fullSizeUrl
            override val thumbnail: String?
                get() = thumbnailUrl

            /**
             * Private, yet CREATOR can call it because the companion object belongs to this class;
             * readString returns null where a null string was written.
             */
            private constructor(p: Parcel) : this(p.readString(), p.readString())

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fullSizeUrl)
                dest.writeString(thumbnailUrl)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<UrlSource> =
                    object : Parcelable.Creator<UrlSource> {
                        override fun createFromParcel(parcel: Parcel): UrlSource = UrlSource(parcel)
                        override fun newArray(size: Int): Array<UrlSource?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * The factories are the only way to build a ProfilePhotoSource outside Parcel restoration,
         * since every constructor is private.
         */
        companion object {
            @JvmStatic
            fun createWithUriSource(source: UriSource): ProfilePhotoSource = ProfilePhotoSource(source)
            @JvmStatic
            fun createWithUrlSource(source: UrlSource): ProfilePhotoSource = ProfilePhotoSource(source)

            @JvmField val CREATOR: Parcelable.Creator<ProfilePhotoSource> =
                object : Parcelable.Creator<ProfilePhotoSource> {
                    override fun createFromParcel(parcel: Parcel): ProfilePhotoSource = ProfilePhotoSource(parcel)
                    override fun newArray(size: Int): Array<ProfilePhotoSource?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uriSource, 0)
            dest.writeParcelable(urlSource, 0)
        }
    }

    /**
     * Each ordinal indexes values(), so an out-of-range number, such as 2 for ProfileType, throws
     * ArrayIndexOutOfBoundsException; the read order mirrors writeToParcel.
     */
    private constructor(parcel: Parcel) : this(ProfileType.values()[parcel.readInt()],
        ProfileImageShape.values()[parcel.readInt()],
        parcel.readParcelable<ProfilePhotoSource>(
            ProfilePhotoSource::class.java.classLoader),
        parcel.readString())

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes ordinals rather than names, so inserting or reordering enum constants shifts what
        // an already written number decodes to.
        dest.writeInt(profileType.ordinal)
        dest.writeInt(profileImageShape.ordinal)
        // profilePhotoSource may be null; writeParcelable records that, so the Parcel constructor
        // gets null back.
        dest.writeParcelable(profilePhotoSource, 0)
        dest.writeString(launchingScreenName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfDisplayProfilePhotoFlowConfig> = object : Parcelable.Creator<UacfDisplayProfilePhotoFlowConfig> {
            override fun createFromParcel(parcel: Parcel): UacfDisplayProfilePhotoFlowConfig = UacfDisplayProfilePhotoFlowConfig(parcel)
            override fun newArray(size: Int): Array<UacfDisplayProfilePhotoFlowConfig?> = arrayOfNulls(size)
        }
    }
}
