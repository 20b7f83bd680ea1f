/*
 * Property delegates that back Fragment fields with entries in the fragment's arguments Bundle.
 * There is one factory per value type, plus two generic argDelegate forms that take getter and
 * setter lambdas. Each delegate uses the explicit key when one is given, else the Kotlin property
 * name, so a delegated field reads and writes the Bundle entry under that name. Reads use the
 * existing arguments or a throwaway empty Bundle, so reading before any write yields a default,
 * null or an exception but never attaches arguments. Writes create and attach a Bundle on first
 * use, and the OrThrow variants route missing values through argThrow.
 */
package com.aldevio.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import com.aldevio.core.util.extensions.getLongOrNull
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * In this generic form the getter itself receives defaultValue, so the getter lambda decides
 * whether the default covers only a missing key or also a stored null.
 */
fun <T> argDelegate(
  key: String? = null,
  defaultValue: T,
  getter: (Bundle, String, T) -> T,
  setter: (Bundle, String, T) -> Unit
): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // A missing arguments Bundle is replaced by an empty one that is not attached, so a read never
    // changes the fragment and the getter sees every key as missing.
    val args = thisRef.arguments ?: Bundle()
    return getter(args, key ?: property.name, defaultValue)
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    // Unlike the read path, the new Bundle is stored on the fragment before the setter writes into
    // it; without the also-assignment the value would land in a Bundle nothing keeps.
    val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    setter(args, key ?: property.name, value)
  }
}

/**
 * In this lazy-default form the getter reports absence with null, and defaultValue is called with
 * the property only then, so it can compute a value from the property or throw, as argThrow does.
 */
fun <T> argDelegate(
  key: String? = null,
  defaultValue: (KProperty<*>) -> T,
  getter: (Bundle, String) -> T?,
  setter: (Bundle, String, T) -> Unit
): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    val args = thisRef.arguments ?: Bundle()
    return getter(args, key ?: property.name) ?: defaultValue(property)
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    setter(args, key ?: property.name, value)
  }
}

/**
 * Returns Nothing, so it fits both an elvis fallback of any type and a (KProperty<*>) -> T
 * default; for example, a missing userId property throws IllegalArgumentException with the message
 * Missing userId.
 */
fun argThrow(property: KProperty<*>): Nothing {
  throw IllegalArgumentException("Missing ${property.name}")
}

/**
 * In this nullable string form, writing null stores an explicit null mapping rather than removing
 * the key; both cases read back as null.
 */
fun argString(key: String? = null) = object : ReadWriteProperty<Fragment, String?> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
    val args = thisRef.arguments ?: Bundle()
    return args.getString(key ?: property.name, null)
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
    val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    args.putString(key ?: property.name, value)
  }
}

fun argString(key: String? = null, default: String): ReadWriteProperty<Fragment, String> =
  object : ReadWriteProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
      val args = thisRef.arguments ?: Bundle()
      // Bundle.getString with a default returns that default both when the key is absent and when
      // it maps to null.
      return args.getString(key ?: property.name, default)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putString(key ?: property.name, value)
    }
  }

fun argString(
  key: String? = null,
  default: (KProperty<*>) -> String
): ReadWriteProperty<Fragment, String> =
  object : ReadWriteProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
      val args = thisRef.arguments ?: Bundle()
      // The default lambda runs on every read that finds no string, not once, so each read of a
      // missing key evaluates it again.
      return args.getString(key ?: property.name) ?: default(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putString(key ?: property.name, value)
    }
  }

/**
 * Reuses the lazy-default overload with argThrow, so a read without the key throws, while writes
 * behave like argString.
 */
fun argStringOrThrow(key: String? = null): ReadWriteProperty<Fragment, String> =
  argString(key, ::argThrow)

fun argStringList(
  key: String? = null,
  default: List<String>? = null
): ReadWriteProperty<Fragment, List<String>?> =
  object : ReadWriteProperty<Fragment, List<String>?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<String>? {
      val args = thisRef.arguments ?: Bundle()
      return args.getStringArrayList(key ?: property.name) ?: default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<String>?) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      // The Bundle call takes an ArrayList, so the list is copied; a null list is stored as a null
      // mapping, which reads back as default.
      args.putStringArrayList(key ?: property.name, value?.let { ArrayList(it) })
    }
  }

fun argStringListOrThrow(key: String? = null): ReadWriteProperty<Fragment, List<String>> =
  object : ReadWriteProperty<Fragment, List<String>> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<String> {
      val args = thisRef.arguments ?: Bundle()
      // A missing or null list throws via argThrow; an empty list stored earlier comes back as an
      // empty list, not an error.
      return args.getStringArrayList(key ?: property.name) ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<String>) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putStringArrayList(key ?: property.name, ArrayList(value))
    }
  }

fun argBoolean(key: String? = null, defaultValue: Boolean = false) =
  object : ReadWriteProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
      val args = thisRef.arguments ?: Bundle()
      // getBoolean returns defaultValue only when no Boolean is found under the name; a stored
      // false comes back as false.
      return args.getBoolean(key ?: property.name, defaultValue)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putBoolean(key ?: property.name, value)
    }
  }

fun argInt(key: String? = null): ReadWriteProperty<Fragment, Int?> =
  object : ReadWriteProperty<Fragment, Int?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int? {
      val args = thisRef.arguments ?: Bundle()
      return args.getIntOrNull(key ?: property.name)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int?) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      val name = key ?: property.name
      // Null removes the entry instead of storing a value, so the next read goes through
      // getIntOrNull with the key absent.
      if (value != null) args.putInt(name, value) else args.remove(name)
    }
  }

fun argInt(key: String? = null, default: Int): ReadWriteProperty<Fragment, Int> =
  object : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
      val args = thisRef.arguments ?: Bundle()
      // default is used only when getIntOrNull returns null; this setter always stores a value and
      // never removes the key.
      return args.getIntOrNull(key ?: property.name) ?: default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putInt(key ?: property.name, value)
    }
  }

fun argInt(key: String? = null, default: (KProperty<*>) -> Int): ReadWriteProperty<Fragment, Int> = object : ReadWriteProperty<Fragment, Int> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
    val args = thisRef.arguments ?: Bundle()
    return args.getIntOrNull(key ?: property.name) ?: default(property)
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
    val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    args.putInt(key ?: property.name, value)
  }
}

/**
 * The Int counterpart of argStringOrThrow; ::argThrow type-checks as (KProperty<*>) -> Int because
 * Nothing is a subtype of Int.
 */
fun argIntOrThrow(key: String? = null): ReadWriteProperty<Fragment, Int> =
  argInt(key, ::argThrow)

fun argLong(key: String? = null): ReadWriteProperty<Fragment, Long?> =
  object : ReadWriteProperty<Fragment, Long?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long? {
      val args = thisRef.arguments ?: Bundle()
      return args.getLongOrNull(key ?: property.name)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long?) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      val name = key ?: property.name
      // Same remove-on-null rule as argInt: a null write deletes the entry rather than storing
      // one.
      if (value != null) args.putLong(name, value) else args.remove(name)
    }
  }

fun argLong(
  key: String? = null,
  default: (KProperty<*>) -> Long
): ReadWriteProperty<Fragment, Long> =
  object : ReadWriteProperty<Fragment, Long> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
      val args = thisRef.arguments ?: Bundle()
      return args.getLongOrNull(key ?: property.name) ?: default(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putLong(key ?: property.name, value)
    }
  }

fun argLongOrThrow(key: String? = null): ReadWriteProperty<Fragment, Long> =
  argLong(key, ::argThrow)

// Enum arguments are stored by ordinal.
inline fun <reified T : Enum<T>> argEnum(key: String? = null) =
  object : ReadWriteProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
      val args = thisRef.arguments ?: Bundle()
      // The stored ordinal indexes enumValues<T>() through getOrNull, so an out-of-range number
      // reads as null; with three constants, a stored 5 gives null while a stored 1 gives the
      // second constant. Reordering or inserting constants changes what already-stored ordinals
      // mean.
      return args.getIntOrNull(key ?: property.name)?.let(enumValues<T>()::getOrNull)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      val name = key ?: property.name
      if (value != null) args.putInt(name, value.ordinal) else args.remove(name)
    }
  }

/**
 * crossinline is needed because default is called inside the anonymous object rather than directly
 * in the inline function body.
 */
inline fun <reified T : Enum<T>> argEnum(
  key: String? = null,
  crossinline default: (KProperty<*>) -> T
) = object : ReadWriteProperty<Fragment, T> {
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    val args = thisRef.arguments ?: Bundle()
    // An ordinal with no matching constant falls through to default, just like a missing key.
    return args.getIntOrNull(key ?: property.name)?.let(enumValues<T>()::getOrNull)
        ?: default(property)
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
    args.putInt(key ?: property.name, value.ordinal)
  }
}

inline fun <reified T : Enum<T>> argEnumOrThrow(key: String? = null) =
  object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      val args = thisRef.arguments ?: Bundle()
      // A missing key and an out-of-range ordinal both end in argThrow.
      return args.getIntOrNull(key ?: property.name)?.let(enumValues<T>()::getOrNull)
          ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putInt(key ?: property.name, value.ordinal)
    }
  }

// Enum lists are stored as arrays of constant names.
inline fun <reified T : Enum<T>> argEnumListOrThrow(key: String? = null) =
  object : ReadWriteProperty<Fragment, List<T>> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> {
      val args = thisRef.arguments ?: Bundle()
      // Names are resolved with enumValueOf, which throws IllegalArgumentException for a name that
      // matches no constant in T; a missing array throws via argThrow instead.
      return args.getStringArray(key ?: property.name)
          ?.mapNotNull { enumValueOf<T>(it) }
          ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      // Names rather than ordinals are stored here, so reordering constants leaves the decoded
      // list unchanged, but renaming a constant does not.
      args.putStringArray(key ?: property.name, value.map { it.name }.toTypedArray())
    }
  }

inline fun <reified T : Serializable> argSerializable(key: String? = null, default: T) =
  object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      val args = thisRef.arguments ?: Bundle()
      // Because T is reified, as? is a real type check: a stored value of another type, or no
      // value at all, yields default rather than a ClassCastException.
      return args.getSerializable(key ?: property.name) as? T ?: default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putSerializable(key ?: property.name, value)
    }
  }

fun <T : Parcelable> argParcelable(
  key: String? = null,
  default: T? = null
): ReadWriteProperty<Fragment, T?> =
  object : ReadWriteProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
      val args = thisRef.arguments ?: Bundle()
      // A missing key or a null mapping returns default; writing null stores a null mapping, so a
      // later read also gives default.
      return args.getParcelable<T>(key ?: property.name) ?: default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putParcelable(key ?: property.name, value)
    }
  }

fun <T : Parcelable> argParcelableOrThrow(key: String? = null): ReadWriteProperty<Fragment, T> =
  object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      val args = thisRef.arguments ?: Bundle()
      // The result type is inferred from the declared property type; when no value is stored,
      // argThrow throws.
      return args.getParcelable(key ?: property.name) ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putParcelable(key ?: property.name, value)
    }
  }

fun <T : Parcelable> argParcelableOrThrow(
  key: String? = null,
  onChange: ((T) -> Unit)? = null
): ReadWriteProperty<Fragment, T> =
  object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      val args = thisRef.arguments ?: Bundle()
      return args.getParcelable(key ?: property.name) ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putParcelable(key ?: property.name, value)
      // onChange runs after the Bundle write, so reading the property inside the callback already
      // returns the new value; reads never trigger it.
      onChange?.invoke(value)
    }
  }

fun <T : Parcelable> argParcelableList(
  key: String? = null,
  default: List<T> = emptyList()
): ReadWriteProperty<Fragment, List<T>> =
  object : ReadWriteProperty<Fragment, List<T>> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> {
      val args = thisRef.arguments ?: Bundle()
      // A missing list yields default, which is an empty list unless the caller supplies another.
      return args.getParcelableArrayList(key ?: property.name) ?: default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      // Copied into a new ArrayList, as putParcelableArrayList requires, so later changes to the
      // caller's list do not reach the Bundle.
      args.putParcelableArrayList(key ?: property.name, ArrayList(value))
    }
  }

fun <T : Parcelable> argParcelableListOrThrow(key: String? = null): ReadWriteProperty<Fragment, List<T>> =
  object : ReadWriteProperty<Fragment, List<T>> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> {
      val args = thisRef.arguments ?: Bundle()
      // Throws via argThrow when no list is stored; a stored empty list is returned as it is.
      return args.getParcelableArrayList(key ?: property.name) ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
      val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      args.putParcelableArrayList(key ?: property.name, ArrayList(value))
    }
  }
