package com.fenriro.sdk.arcloud.data.source.local;

import Bm.q_2;

import Fn.C_2;

import android.content.Context;

import app.effects.store.BasicMessageChannel;

import app.database.EditorFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u4.c_2;
import u4.k_2;

import v4.a_2;

import sqlite.b_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectsDatabase_Impl extends EffectsDatabase {
  // Volatile so that threads on the unlocked fast path in getEffectDao see a fully built DAO once
  // it has been published inside the lock.
  public volatile BasicMessageChannel _effectDao;

  @Override
  public final k_2 d() {
    // Both maps stay empty, so there are no shadow tables or view dependencies; ArEffect is the
    // only table named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "ArEffect");
  }

  @Override
  public final b_2 e(c_2 config) {
    final C_2 _openHelper = new C_2(config, new EditorFragment(this), "bfa566d25c1eaf184dcbfe6aeb66e966", "f405241214c96c13243f0d01b245baa6");
    final Context _context = config.a;
    final String _name = config.b;
    final q_2 _sqliteConfig = new q_2(_context, _name, _openHelper, false, false);
    return config.c.b(_sqliteConfig);
  }

  @Override
  public final List f(Map autoMigrationSpecs) {
    // There are no automatic migrations, and the incoming spec map is ignored.
    final List<a_2> _autoMigrations = Arrays.asList(new a_2[0]);
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BasicMessageChannel is registered with no type converters.
    _typeConvertersMap.put(BasicMessageChannel.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final BasicMessageChannel getEffectDao() {
    if (_effectDao != null) {
      return _effectDao;
    } else {
      // The second null check under the lock stops two racing callers from each creating a DAO.
      synchronized(this) {
        if(_effectDao == null) {
          _effectDao = new BasicMessageChannel(this);
        }
        return _effectDao;
      }
    }
  }
}
