/*
 * Holds timed effects in two stacks, one of visual effects and one of speed effects. It supports
 * copying, lookup and removal by UUID, and Parcel writing. An effect matches a target UUID when
 * either its drawable UUID or its stable UUID equals it. The visual stack is always searched
 * before the speed stack. UuidMatcher supplies the removal predicates, with one mode for each
 * stack.
 */
package effects.timed;

import Fl.o_2;
import Fl.MutableCollections;
import Fl.StartsAfterPredicate;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import parcel.ParcelCreator;

public final class EffectStacks implements Parcelable {
    /**
     * writeToParcel writes the visual stack before the speed stack, so any reader has to take them
     * in the same order.
     */
    public static final Parcelable.Creator<EffectStacks> CREATOR = new ParcelCreator(20);
    public final Stack visualStack;
    public final Stack speedStack;

    public EffectStacks(Stack vStack, Stack sStack) {
        l.f(vStack, "visualStack");
        l.f(sStack, "speedStack");
        this.visualStack = vStack;
        this.speedStack = sStack;
    }

    public EffectStacks(Stack stack, int i2) {
        // When bit 0 of i2 is set, the given stack is ignored and an empty one is used; the speed
        // stack is always new. Example: new EffectStacks(null, 3) gives two empty stacks.
        this((i2 & 1) != 0 ? new Stack() : stack, new Stack());
    }

    public final EffectStacks copy() {
        List visualList = o_2.q0(this.visualStack);
        List speedList = o_2.q0(this.speedStack);

        // The elements go into stacks created here. Later pushes or removals on the copy therefore
        // leave this instance's stacks unchanged, and the casts fail on any element of the wrong
        // type.
        EffectStacks newStacks = new EffectStacks(null, 3);
        Iterator visualIterator = visualList.iterator();
        while (visualIterator.hasNext()) {
            Object item = visualIterator.next();
            newStacks.visualStack.push((VisualTimedEffectData) item);
        }

        Iterator speedIterator = speedList.iterator();
        while (speedIterator.hasNext()) {
            Object item = speedIterator.next();
            newStacks.speedStack.push((SpeedTimedEffect) item);
        }
        return newStacks;
    }

    public final TimedEffect findEffect(UUID targetUuid) {
        l.f(targetUuid, "uuid");

        // Search in Visual Stack
        Iterator visualIterator = this.visualStack.iterator();
        TimedEffect foundVisual = null;
        while (visualIterator.hasNext()) {
            Object candidate = visualIterator.next();
            VisualTimedEffectData visualData = (VisualTimedEffectData) candidate;
            if (visualData.getDrawableUuid().equals(targetUuid) ||
                    l.a(visualData.stableUuid.getUuid(), targetUuid)) {
                foundVisual = visualData;
                break;
            }
        }

        if (foundVisual != null) {
            return foundVisual;
        }

        // Search in Speed Stack
        Iterator speedIterator = this.speedStack.iterator();
        while (speedIterator.hasNext()) {
            Object candidate = speedIterator.next();
            TimedEffect speedEffect = (SpeedTimedEffect) candidate;
            if (speedEffect.getDrawableUuid().equals(targetUuid) ||
                    l.a(speedEffect.stableUuid.getUuid(), targetUuid)) {
                return speedEffect;
            }
        }

        return null;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectStacks)) return false;
        EffectStacks stacks = (EffectStacks) other;
        return l.a(this.visualStack, stacks.visualStack) &&
                l.a(this.speedStack, stacks.speedStack);
    }

    public final EffectStacks copyTruncatedAt(int maxIndex) {
        Stack newVisual = new Stack();
        newVisual.addAll(this.visualStack);
        Stack newSpeed = new Stack();
        newSpeed.addAll(this.speedStack);

        // resultStacks already holds the copies, so filtering them in place changes the returned
        // value but not this instance.
        EffectStacks resultStacks = new EffectStacks(newVisual, newSpeed);

        // Filter both copies
        MutableCollections.t(newVisual, new StartsAfterPredicate(maxIndex, 2));
        MutableCollections.t(newSpeed, new StartsAfterPredicate(maxIndex, 3));

        return resultStacks;
    }

    /**
     * Removes the effects with this UUID; the speed stack is only consulted when nothing was
     * removed from the visual stack. Returns whether anything was removed.
     */
    public final boolean removeEffect(UUID targetUuid) {
        l.f(targetUuid, "uuid");

        // Visual stack first
        UuidMatcher visualMatcher = new UuidMatcher(targetUuid, 0);
        boolean removedFromVisual = MutableCollections.t(this.visualStack, visualMatcher);
        if (!removedFromVisual) {
            // Then the speed stack
            UuidMatcher speedMatcher = new UuidMatcher(targetUuid, 1);
            boolean removedFromSpeed = MutableCollections.t(this.speedStack, speedMatcher);
            if (!removedFromSpeed) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes, by its drawable UUID, the bottom-most visual effect whose drawable type is 0;
     * false when there is none. Each drawable is cast to VisualEffectDrawable.
     */
    public final boolean removeFirstVisual() {
        Iterator visualIterator = this.visualStack.iterator();
        VisualTimedEffectData targetEffect = null;

        // Find the first visual effect whose drawable type is 0
        while (visualIterator.hasNext()) {
            Object candidate = visualIterator.next();
            VisualTimedEffectData visualData = (VisualTimedEffectData) candidate;

            // Check if drawable type is 0
            EffectDrawable drawable = visualData.drawable;
            if (((VisualEffectDrawable) drawable).getType() == 0) {
                targetEffect = visualData;
                break;
            }
        }

        if (targetEffect != null) {
            UUID targetUuid = targetEffect.getDrawableUuid();
            // The same matching rules as any removal by UUID apply, since removal goes through
            // removeEffect with the target's drawable UUID.
            return this.removeEffect(targetUuid);
        }
        return false;
    }

    public final int hashCode() {
        // Visual hash times 31 plus speed hash, matching equals over both stacks. Example: hashes
        // 2 and 5 give 67.
        int v = this.visualStack.hashCode() * 31;
        return this.speedStack.hashCode() + v;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Effects(visualStack=");
        sb.append(this.visualStack);
        sb.append(", speedStack=");
        sb.append(this.speedStack);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        l.f(dest, "dest");
        // Both stacks are written with writeSerializable, so every element must be Serializable or
        // the write throws.
        dest.writeSerializable(this.visualStack);
        dest.writeSerializable(this.speedStack);
    }
}
