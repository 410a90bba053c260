package entity

/**
 * One logged weight: date ("MMM dd, yyyy"), time ("hh:mm a"), the weight text ("72.5 kg"), the
 * change against the previous entry ("-1.5 kg"), the saved (arrow) flag, and [unixTime], the
 * time of the entry in seconds, which is also its [id].
 * Text columns may be NULL in the database; they are read as "".
 */
class WeightEntity(
    date: String?,
    time: String?,
    weight: String?,
    change: String?,
    val saved: Boolean,
    val unixTime: Int
) {
    val date: String = date ?: ""
    val time: String = time ?: ""
    val weight: String = weight ?: ""
    val change: String = change ?: ""

    val id: Int get() = unixTime

    val weightString: String get() = weight

    override fun equals(other: Any?): Boolean =
        other is WeightEntity && other.unixTime == unixTime && other.date == date && other.time == time &&
            other.weight == weight && other.change == change && other.saved == saved

    override fun hashCode(): Int = unixTime

    override fun toString(): String = "WeightEntity($unixTime, $date $time, $weight, $change, $saved)"
}
