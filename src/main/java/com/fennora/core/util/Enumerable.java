/*
 * Null-tolerant LINQ-style helpers over collections and arrays: each method walks its input once
 * in iteration order and applies a caller-supplied callback to filter, map, search or visit
 * elements. Input that CollectionUtils.notEmpty or ArrayUtil.notEmpty rejects short-circuits to
 * false, null, -1 or a fresh empty list. The select overloads all funnel into the four-argument
 * select, adapting one-argument selectors and filling in includeNulls=true and max=0, while union
 * is built from where plus concat. No state is kept between calls.
 */
package com.fennora.core.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Enumerable {
	
	/**
	 * Stops at the first element whose predicate returns true, so later elements are never passed
	 * to fn.
	 */
	public static <T> boolean any(Collection<T> collection, ReturningFunction1<Boolean,T> fn) {
		if(!CollectionUtils.notEmpty(collection)) {
			return false;
		}
		Iterator<T> iterator = collection.iterator();
		while(iterator.hasNext()) {
			T t = iterator.next();
			if(fn.execute(t)) {
				return true;
			}
		}
		return false;
	}
	
	// Adds the second collection into the first one (modifying it) and returns it
	public static <T> Collection<T> concat(Collection<T> first, Collection<T> second) {
		// When first is null the second collection itself is returned, not a copy, so later
		// changes to the result reach the caller's second collection; a new empty list is made
		// only when both are null.
		if(first == null) {
			if(second != null) {
				return second;
			} else {
				return new ArrayList<T>();
			}
		} else if(second == null) {
			return first;
		} else {
			first.addAll(second);
			return first;
		}
	}
	
	/**
	 * The default predicate skips nulls, so this yields the first non-null element, or null when
	 * there is none.
	 */
	public static <T> T firstOrDefault(Collection<T> collection) {
		return firstOrDefault(collection, new ReturningFunction1<Boolean,T>() {
			@Override public Boolean execute(T t) { return t != null; }
		});
	}
	
	/**
	 * A null return can mean no match, a rejected input, or a matched element that is itself null.
	 */
	public static <T> T firstOrDefault(Collection<T> collection, ReturningFunction1<Boolean, T> fn) {
		if(!CollectionUtils.notEmpty(collection)) {
			return null;
		}
		Iterator<T> iterator = collection.iterator();
		while(iterator.hasNext()) {
			T t = iterator.next();
			if(fn.execute(t)) {
				return t;
			}
		}
		return null;
	}
	
	public static <T> void forEach(Collection<T> collection, Function1<T> function) {
        if(CollectionUtils.notEmpty(collection)) {
            for(T t : collection) {
                function.execute(t);
            }
        }
	}

	/**
	 * The index starts at 0 and advances once per element in iteration order.
	 */
	public static <T> void forEach(Collection<T> collection, Function2<T,Integer> function) {
        if(CollectionUtils.notEmpty(collection)) {
            int index = 0;
            for(T t : collection) {
                function.execute(t, index++);
            }
        }
    }

    public static <T> int indexOf(T[] ts, ReturningFunction1<Boolean,T> fn) {
        return indexOf(Arrays.asList(ts), fn);
    }

    /**
     * Compares each element's projection with o via Strings.equals and returns the zero-based
     * position of the first match, or -1 otherwise.
     */
    public static <T,U> int indexOf(Collection<T> collection, U o, ReturningFunction1<U,T> fn) {
        if(CollectionUtils.notEmpty(collection)) {
            int index = 0;
            for(T t : collection) {
                if(Strings.equals(fn.execute(t), o)) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    public static <T> int indexOf(Collection<T> collection, ReturningFunction1<Boolean,T> fn) {
        if(CollectionUtils.notEmpty(collection)) {
            int index = 0;
            for(T t : collection) {
                if(fn.execute(t)) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }
	
	public static <T> Collection<T> where(T[] ts, ReturningFunction1<Boolean,T> fn) {
		List<T> items = new ArrayList<T>();
        if(ArrayUtil.notEmpty(ts)) {
            for(T t : ts) {
                if(fn.execute(t)) {
                    items.add(t);
                }
            }
        }
		return items;
	}

    /**
     * The predicate gets each element's zero-based position, counting rejected elements too, so
     * index 2 is always the third element visited.
     */
    public static <T> List<T> where(Collection<T> collection, ReturningFunction2<Boolean,T,Integer> fn) {
        List<T> items = new ArrayList<T>();
        if(CollectionUtils.notEmpty(collection)) {
            int index = 0;
            for(T t : collection) {
                if(fn.execute(t, index++)) {
                    items.add(t);
                }
            }
        }
        return items;
    }
	
	public static <T> Collection<T> where(Collection<T> collection, ReturningFunction1<Boolean,T> fn) {
		List<T> items = new ArrayList<T>();
		if(!CollectionUtils.notEmpty(collection)) {
			return items;
		}
		for(T t : collection) {
			if(fn.execute(t)) {
				items.add(t);
			}
		}
		return items;
	}

    /**
     * A null array is passed on as a null collection instead of being handed to Arrays.asList.
     */
    public static <T,U> List<U> select(T[] ts, ReturningFunction1<U,T> function) {
        return select(ts != null ? Arrays.asList(ts) : null, function);
    }

    public static <T,U> List<U> select(Collection<T> collection, ReturningFunction1<U,T> function) {
        return select(collection, true, function);
    }

    public static <T,U> List<U> select(Collection<T> collection, ReturningFunction2<U,T,Integer> function) {
        return select(collection, true, function);
    }

    public static <T,U> List<U> select(Collection<T> collection, boolean includeNulls, ReturningFunction1<U,T> function) {
        return select(collection, includeNulls, 0, function);
    }

    public static <T,U> List<U> select(final Collection<T> collection, boolean includeNulls, ReturningFunction2<U,T,Integer> function) {
        return select(collection, includeNulls, 0, function);
    }

    /**
     * Wraps the one-argument selector so that it ignores the index, letting every select overload
     * share the loop of the four-argument select.
     */
    public static <T,U> List<U> select(final Collection<T> collection, boolean includeNulls, int max, final ReturningFunction1<U,T> selector) {
        return select(collection, includeNulls, max, new ReturningFunction2<U,T,Integer>() {
            @Override
            public U execute(T t, Integer i) {
                return selector.execute(t);
            }
        });
    }

	// max <= 0 means no limit on the number of selected items
	public static <T,U> List<U> select(Collection<T> collection, boolean includeNulls, int max, ReturningFunction2<U,T,Integer> function) {
		List<U> items = new ArrayList<U>();
		if(!CollectionUtils.notEmpty(collection)) {
			return items;
		}
		Iterator<T> iterator = collection.iterator();
        // The index counts every visited element, including results dropped as null; e.g. with
        // includeNulls false, max 2 and mapped values a, null, b, c, the selector sees indices 0,
        // 1, 2, the result is [a, b] and c is never mapped.
        long index = 0;
		while(iterator.hasNext()) {
			T t = iterator.next();
			U u = function.execute(t, (int) index++);
            if(includeNulls || u != null) {
                items.add(u);
            }
            // The limit is checked after each add, so max counts kept items, not visited ones.
            if(max > 0 && items.size() == max) {
                return items;
            }
		}
		return items;
	}

    /**
     * Flattens the collections returned for each element into one list in order; a null result for
     * an element is skipped, and duplicates are kept.
     */
    public static <T,U> List<U> selectMany(Collection<T> collection, ReturningFunction1<Collection<U>,T> function) {
        List<U> ret = new ArrayList<U>();
        if(!CollectionUtils.notEmpty(collection)) {
            return ret;
        }
        Iterator<T> iterator = collection.iterator();
        while(iterator.hasNext()) {
            T t = iterator.next();
            Collection<U> u = function.execute(t);
            if(u != null) {
                ret.addAll(u);
            }
        }
        return ret;
    }

	/**
	 * Keeps the elements of second that first does not contain (by contains, so equals) and
	 * appends them to first, mutating it through concat; e.g. first [1,2] and second [2,3,3] give
	 * [1,2,3,3], since duplicates inside second are not removed. If first is null, second is
	 * returned as is.
	 */
	public static <T> Collection<T> union(final List<T> first, final List<T> second) {
		return concat(first, first != null ? Enumerable.where(second, new ReturningFunction1<Boolean,T>() {
			@Override public Boolean execute(T t) { return !first.contains(t); }
		}) : second);
	}
}
