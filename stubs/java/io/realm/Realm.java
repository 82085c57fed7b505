// Stand-in for Realm's Realm (Realm's Java library loads only Android native code, so it can't run here). The
// app's code only names the type (Dagger's Provider<Realm>); members come when a caller needs them.
package io.realm;

public final class Realm {
}
