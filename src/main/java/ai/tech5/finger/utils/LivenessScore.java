/*
 * Pairs a position with a liveness score and implements Parcelable so instances can be written to
 * and rebuilt from an Android Parcel.
 */
package ai.tech5.finger.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class LivenessScore implements Parcelable {
    public int pos;
    public float score;
    /**
     * The framework uses this CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<LivenessScore> CREATOR = new Parcelable.Creator<LivenessScore>() {
        @Override
        public LivenessScore createFromParcel(Parcel source) {
            return new LivenessScore(source);
        }

        @Override
        public LivenessScore[] newArray(int size) {
            return new LivenessScore[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags apply.
        return 0;
    }

    public LivenessScore(int pos, float score) {
        this.pos = pos;
        this.score = score;
    }

    /**
     * Writes pos then score; both readers below must use this same order or the values come back
     * corrupted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pos);
        dest.writeFloat(this.score);
    }

    /**
     * Overwrites this instance's fields from a Parcel, in the write order.
     */
    public void readFromParcel(Parcel source) {
        this.pos = source.readInt();
        this.score = source.readFloat();
    }

    protected LivenessScore(Parcel in) {
        this.pos = in.readInt();
        this.score = in.readFloat();
    }
}
