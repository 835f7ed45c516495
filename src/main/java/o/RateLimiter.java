package o;

import android.util.Log;

import com.google.android.gms.common.util.Clock;

/**
 * Token bucket of 60 permits, refilled at one per 2000 ticker units; refusals are logged.
 */
public final class RateLimiter {

	private final java.lang.Object lock = new java.lang.Object();
	private final int capacity = 60;
	private final long refillInterval = 2000;
	private final String name;
	private final Clock ticker;
	// guarded by lock
	private double availableTokens = 60;
	private long lastTick;

	// the given capacity and refill interval are ignored; the fixed values above apply
	private RateLimiter(final int capacity, final long refillInterval, final String name, final Clock ticker) {
		this.name = name;
		this.ticker = ticker;
	}

	public RateLimiter(final String name, final Clock ticker) {
		this(60, 2000, name, ticker);
	}

	public final boolean tryAcquire() {

		double tokensToAdd;

		synchronized (lock) {
			final long now = ticker.currentTimeMillis();
			// if we're not full, figure out what to add
			if (availableTokens < capacity) {
				// For example, 5000 units elapsed adds 2.5 tokens; the fraction is kept.
				tokensToAdd = (double) (now - lastTick) / refillInterval;
				// A backward clock step gives a negative value, and nothing is added.
				if (tokensToAdd > 0) {
					availableTokens = Math.min(capacity, availableTokens + tokensToAdd);
				}
			}
			// Updated even when full, so time spent full earns no credit.
			lastTick = now;
			// take one token if available
			if (availableTokens >= 1) {
				availableTokens -= 1;
				return true;
			}
			final String s = name;
			final int i = String.valueOf(s).length();
			final StringBuilder stringBuilder = new StringBuilder(i + 34);
			stringBuilder.append("Excessive ").append(s).append(" detected; call ignored.");
			Log.w("RateLimiter", stringBuilder.toString());
		}
		return false;
	}
}
