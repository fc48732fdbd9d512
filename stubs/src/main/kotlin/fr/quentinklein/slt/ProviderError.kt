// Stand-in for SimpleLocationTracker's ProviderError (fr.quentinklein.slt, not served by the
// registry): a location provider that could not be used.
package fr.quentinklein.slt

class ProviderError(val provider: String, message: String?) : Throwable(message)
