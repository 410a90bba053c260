/*
 * Pairs a standard support email address with a VIP support email address.
 */
package app.listeners

data class SupportEmailContainer(
    val supportEmail: String,
    val vipSupportEmail: String
)
