package com.fenriro.sdk.ve.data;

import aspects.EffectsPlayer;

import java.util.List;

/**
 * An aspects provider: a is the list of aspect settings it offers, which
 * analytics.AnalyticsEventMapper searches for an exported video's ratio.
 */
public abstract class AspectsProvider implements EffectsPlayer {
    public List a;
}
