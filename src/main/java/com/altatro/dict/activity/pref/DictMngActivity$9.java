/*
 * An empty package-private class with no members.
 */
package com.altatro.dict.activity.pref;

class DictMngActivity$9 {
}
