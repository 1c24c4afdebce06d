package app.fontscale;

import app.interpolation.Interpolator;

import java.util.Arrays;

/**
 * Converts font sizes between sp and dp units by interpolating between paired sp and dp values.
 */
public final class FontScaleConverter implements ScaleConverter {

    /** Array of sp values used as input points for the interpolation. */
    public final float[] fromSpValues;

    /** Array of dp values corresponding to the sp values. */
    public final float[] toDpValues;

    /**
     * Constructs a FontScaleConverter with the specified sp and dp value pairs.
     *
     * @param fromSpValues array of sp values used as input for interpolation
     * @param toDpValues array of dp values corresponding to the sp values
     * @throws IllegalArgumentException if the arrays have different lengths or are empty
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Equal lengths keep each sp point paired with one dp point, and a non-empty table gives
        // interpolation at least one point to work from.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // Only the array references are stored. Later writes by the caller change conversions,
        // equality and hash code.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    /**
     * Converts from dp to sp by interpolating from the dp values to the sp values.
     *
     * @param dp the dp value to convert
     * @return the corresponding sp value
     */
    @Override
    public float toSp(float dp) {
        // Both directions use the same two tables with the input and output roles swapped, so no
        // second table has to be kept in step.
        return Interpolator.interpolate(dp, toDpValues, fromSpValues);
    }

    /**
     * Converts from sp to dp by interpolating from the sp values to the dp values.
     *
     * @param sp the sp value to convert
     * @return the corresponding dp value
     */
    @Override
    public float toDp(float sp) {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues);
    }

    /**
     * Compares this FontScaleConverter with another object for equality.
     *
     * @param o the object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof FontScaleConverter that)) return false;
        // Array contents are compared, not identity, so converters built from equal tables are
        // equal. hashCode hashes the same two arrays to stay consistent with this.
        return Arrays.equals(fromSpValues, that.fromSpValues) &&
                Arrays.equals(toDpValues, that.toDpValues);
    }

    /**
     * Returns a hash code value for this FontScaleConverter.
     *
     * @return a hash code value for this object
     */
    @Override
    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    /**
     * Returns a string representation of this FontScaleConverter.
     *
     * @return a string representation of this object
     */
    @Override
    public String toString() {
        return "FontScaleConverter{" +
                "fromSpValues=" + Arrays.toString(fromSpValues) +
                ", toDpValues=" + Arrays.toString(toDpValues) +
                '}';
    }
}
