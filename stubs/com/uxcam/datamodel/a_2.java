// Stand-in for a timeline entry of the UXCam SDK (not in this tree): an activity on the timeline,
// with its screen name in d ("" until named).
package com.uxcam.datamodel;

public final class a_2 {
   public String d = "";
}
