package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Map;

public final class d0_2 {
    // Puts a new empty list under the key and returns it.
    public static ArrayList a(Map newGroups, Object currentGroup) {
        ArrayList arrayList = new ArrayList();
        // Any list already stored under this key is replaced and dropped.
        newGroups.put(currentGroup, arrayList);
        return arrayList;
    }
}
