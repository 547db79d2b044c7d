/*
 * Key that feeds nothing into a digest, so hashing it leaves the MessageDigest unchanged; EMPTY is
 * its shared instance.
 */
package app.core;

import java.security.MessageDigest;

public final class EmptySignature implements HashableKey {

  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }

}
