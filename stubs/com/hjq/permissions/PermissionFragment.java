// Stand-in for the permissions library's request fragment: a plain platform Fragment.
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
