/*
 * Value object holding a start, an end and an adjusted start time as rationals, with equality,
 * hashing and text built from all three.
 */
package com.fenriro.sdk.ve.media;

import Ul.l;

import app.core3.Rational2;

public final class SingleAudioParams
{
	public final Rational2 startSec;

	public final Rational2 endSec;
	public final Rational2 adjustedStartSec;

	public SingleAudioParams(Rational2 startSec, Rational2 endSec, Rational2 adjustedStartSec)
	{
		this.startSec = startSec;
		this.endSec = endSec;
		this.adjustedStartSec = adjustedStartSec;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof SingleAudioParams))
		{
			return false;
		}
		SingleAudioParams singleAudioParams = (SingleAudioParams)obj;
		// All three fields must match. The class is final, so instanceof is as strict as a class
		// check.
		return l.a(this.startSec, singleAudioParams.startSec) && l.a(this.endSec, singleAudioParams.endSec) && l.a(this.adjustedStartSec, singleAudioParams.adjustedStartSec);
	}

	public final int hashCode()
	{
		// Chained with 31 in the order start, end, adjusted: (start*31 + end)*31 + adjusted. It
		// calls hashCode on each field, so all three must be non-null here, although the
		// constructor accepts nulls.
		return this.adjustedStartSec.hashCode() + ((this.endSec.hashCode() + (this.startSec.hashCode() * 31)) * 31);
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("SingleAudioParams(startSec=");
		builder.append(this.startSec);
		builder.append(", endSec=");
		builder.append(this.endSec);
		builder.append(", adjustedStartSec=");
		builder.append(this.adjustedStartSec);
		builder.append(')');
		return builder.toString();
	}
}
