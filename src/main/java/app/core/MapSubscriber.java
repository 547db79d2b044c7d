/*
 * Sits between an upstream and a downstream subscriber and applies mapper to each value, as a
 * Predicate in mode 0 and as a Mapper otherwise. Values are either pushed through onNext and
 * tryOnNext or, once fusion is negotiated, pulled from the shared queue through poll.
 */
package app.core;

import java.util.Objects;

/**
 * Filters (mode 0) or maps (other modes) the upstream values and emits the results to downstream.
 */
public final class MapSubscriber extends AbstractFuseableSubscriber {

	public final Object mapper;

	public final int mode;

	public MapSubscriber(Subscriber actual, Object mapper, int mode) {
		super(actual);
		this.mode = mode;
		this.mapper = mapper;
	}

	@Override
	public void onNext(Object t) {
		switch (mode) {
			case 0 -> {
				// A rejected value was never delivered, so one more is requested upstream to keep
				// the downstream's demand met.
				if (!tryOnNext(t)) {
					upstream.request(1);
				}
			}
			default -> {
				if (!done) {
					// With fusion active, a null onNext tells the downstream to drain values
					// through poll instead of carrying a value itself.
					if (super.fusionMode != 0) {
						downstream.onNext(null);
					} else {
						Object v;
						try {
							// A null mapping result becomes a NullPointerException and is handled
							// like any other mapper failure: failAndCancel, then stop.
							v = Objects.requireNonNull(((Mapper) mapper).apply(t), "The mapper function returned a null value.");
						} catch (Throwable ex) {
							failAndCancel(ex);
							return;
						}
						downstream.onNext(v);
					}
				}
			}
		}
	}

	@Override
	public boolean tryOnNext(Object t) {
		switch (mode) {
			case 0 -> {
				if (!done) {
					if (super.fusionMode != 0) {
						return downstream.tryOnNext(null);
					}
					boolean b;

					try {
						b = ((Predicate) mapper).test(t);
					} catch (Throwable ex) {
						failAndCancel(ex);
						// Returns true after a failure so that the caller does not request a
						// replacement for a value that ended the stream.
						return true;
					}

					// False when the predicate rejects t or the downstream declines it; onNext in
					// mode 0 then requests one more value.
					return b && downstream.tryOnNext(t);
				}
				return false;
			}
			default -> {
				if (done) {
					return false;
				}

				Object v;

				try {
					v = Objects.requireNonNull(((Mapper) mapper).apply(t), "The mapper function returned a null value.");
				} catch (Throwable ex) {
					failAndCancel(ex);
					return true;
				}
				return downstream.tryOnNext(v);
			}
		}
	}

	@Override
	public Object poll() {
		switch (mode) {
			case 0 -> {
				QueueLike qs = queue;

				Predicate f = (Predicate) mapper;

				for (;;) {
					Object v = qs.poll();

					if (v == null) {
						return null;
					}

					// Rejected values are skipped in a loop until one passes or the queue returns
					// null for empty.
					if (f.test(v)) {
						return v;
					}

					// Values skipped in async fusion mode are requested again.
					if (super.fusionMode == 2) {
						qs.request(1);
					}
				}
			}
			default -> {
				Object t = queue.poll();
				// Here a mapper that returns null throws straight to the caller of poll rather
				// than going through failAndCancel.
				return t != null ? Objects.requireNonNull(((Mapper) mapper).apply(t), "The mapper function returned a null value.") : null;
			}
		}
	}

	@Override
	public int negotiateFusion(int mode) {
		return requestFusion(mode);
	}
}
