/*
 * Runs a two-word block through a round loop driven by a key schedule and four substitution
 * tables, and reverses the schedule in place for decryption.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipher {

	// Runs a block through the round keys; for decryption the key order is reversed.
	public static void processBlock(int x0, int x1, boolean encrypt, int rounds, int[] w, int[][] SP, int[] res) {
		// Reversing the whole schedule also moves its first two entries to the end, where the
		// final whitening step reads them.
		if (!encrypt) {
			reverse(w);
		}
		int i = 0;
		while (i < rounds) {
			int mixed = x0 ^ w[i];
			// The byte fields of mixed index four 256-entry tables, so SP needs at least four rows
			// of 256 entries and w needs at least rounds entries and at least two.
			int sum = SP[0][mixed >>> 24] + SP[1][mixed >>> 16 & 0xff];
			// Because + binds tighter than ^, this is x1 ^ ((SP2 ^ sum) + SP3).
			x0 = x1 ^ (SP[2][mixed >>> 8 & 0xff] ^ sum) + SP[3][mixed & 0xff];
			i++;
			x1 = mixed;
		}
		// The last two schedule entries are mixed in after the rounds.
		int left = x0 ^ w[w.length - 2];
		int right = x1 ^ w[w.length - 1];
		// Restores the caller's schedule, so w is back in its old order on return but is reversed
		// for the length of the call.
		if (!encrypt) {
			reverse(w);
		}
		// The halves are written out swapped.
		res[0] = right;
		res[1] = left;
	}

	/**
	 * Reverses in place; with length 5 it swaps 0 with 4 and 1 with 3 and leaves index 2 as it is.
	 */
	public static void reverse( int[] vector ) {
		for (int i = 0; i < vector.length / 2; i++) {
			int value = vector[i];
			vector[i] = vector[vector.length - i - 1];
			vector[vector.length - i - 1] = value;
		}
	}
}
