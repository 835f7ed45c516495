package o;

/**
 * Three strings read from a parcel, in the order the constructor takes them.
 */
final class ParcelableStrings {
    final String first;
    final String second;
    final String third;

    ParcelableStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
