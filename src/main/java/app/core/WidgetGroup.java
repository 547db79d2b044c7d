/*
 * Group of anchor points with an orientation (0 horizontal, 1 vertical, 2 both, as toString names
 * them) and an id taken from a static counter. absorb copies this group's members into another
 * group and records that group's id in mergedInto. mergeIntoTarget then re-absorbs into the group
 * with that id found in a list, and drops this group from the list when it has no members. measure
 * loads the members into a solver context, solves it, records a ChainMeasurement per member and
 * returns the solved extent of the first member's layout box.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class WidgetGroup {
   public ArrayList members;
   public int groupId;
   public int orientation;
   /**
    * Static counter; each new group takes its current value as groupId and then increments it.
    */
   public static int nextId;
   public ArrayList measurements;
   /**
    * Id of the group this one was absorbed into, or -1 when it has not been absorbed.
    */
   public int mergedInto;

   public WidgetGroup(int orientation) {
      this.members = new ArrayList();
      this.groupId = -1;
      this.orientation = 0;
      this.measurements = null;
      this.mergedInto = -1;
      this.groupId = nextId++;
      this.orientation = orientation;
   }

   /**
    * Duplicates are judged with the list's contains, so by AnchorPoint.equals; a repeat returns
    * false and leaves the list unchanged.
    */
   public boolean addMember(AnchorPoint anchor) {
      if (this.members.contains(anchor)) {
         return false;
      } else {
         this.members.add(anchor);
         return true;
      }
   }

   public void mergeIntoTarget(ArrayList groups) {
      int size = this.members.size();
      int orient;
      // Only a group already absorbed once and still holding members re-absorbs. size is read
      // before absorbing and absorb keeps this group's members, so such a group stays in the list.
      if (this.mergedInto != -1 && size > 0) {
         int index = 0;

         while(true) {
            if (index >= groups.size()) {
               break;
            }

            WidgetGroup group = (WidgetGroup)groups.get(index);
            if (this.mergedInto == group.groupId) {
               orient = this.orientation;
               this.absorb(orient, group);
            }

            ++index;
         }
      }

      if (size == 0) {
         groups.remove(this);
      }

   }

   /**
    * An empty group returns 0 without touching the context. Otherwise the context is reset and
    * given the first member's layout box and then every member, the first one included.
    */
   public int measure(MeasureContext context, int axis) {
      int count = this.members.size();
      int index = 0;
      if (count == 0) {
         return 0;
      } else {
         ArrayList list = this.members;
         LayoutBox box = (LayoutBox)((AnchorPoint)list.get(0)).layoutBox;
         context.reset();
         box.addToContext(context, false);

         for(int i = 0; i < list.size(); ++i) {
            ((AnchorPoint)list.get(i)).addToContext(context, false);
         }

         // Chains are arranged only on the requested axis, and only when the box's spacing on that
         // axis is positive.
         if (axis == 0 && box.horizontalSpacing > 0) {
            Base.arrangeChains(box, context, list, 0);
         }

         if (axis == 1 && box.verticalSpacing > 0) {
            Base.arrangeChains(box, context, list, 1);
         }

         // A solver failure is printed and measuring goes on with whatever values the context
         // holds.
         try {
            context.solve();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Measurements are rebuilt on every call, replacing the previous list.
         this.measurements = new ArrayList();

         while(index < list.size()) {
            AnchorPoint anchor = (AnchorPoint)list.get(index);
            ChainMeasurement measurement = new ChainMeasurement(this, anchor, context, axis);
            this.measurements.add(measurement);
            ++index;
         }

         int start;
         int end;
         // Axis 0 gives right minus left and any other axis bottom minus top, so left 10 and right
         // 110 give 100; the context is reset once the values are read.
         if (axis == 0) {
            start = context.getValue(box.left);
            end = context.getValue(box.right);
            context.reset();
         } else {
            start = context.getValue(box.top);
            end = context.getValue(box.bottom);
            context.reset();
         }

         return end - start;
      }
   }

   /**
    * Adds every member to the target, which skips duplicates, and sets each anchor's horizontal
    * group id when orient is 0, else its vertical group id, to the target's id; the members stay
    * in this group as well.
    */
   public void absorb(int orient, WidgetGroup target) {
      Iterator iterator = this.members.iterator();

      while(iterator.hasNext()) {
         AnchorPoint anchor = (AnchorPoint)iterator.next();
         target.addMember(anchor);
         if (orient == 0) {
            anchor.horizontalGroup = target.groupId;
         } else {
            anchor.verticalGroup = target.groupId;
         }
      }

      this.mergedInto = target.groupId;
   }

   @Override
   public String toString() {
      String text;
      int orient = this.orientation;
      StringBuilder builder = new StringBuilder();
      if (orient == 0) {
         text = "Horizontal";
      } else if (orient == 1) {
         text = "Vertical";
      } else if (orient == 2) {
         text = "Both";
      } else {
         text = "Unknown";
      }

      builder.append(text);
      builder.append(" [");
      text = Strings.appendWith(builder, this.groupId, "] <");

      for(Iterator iterator = this.members.iterator(); iterator.hasNext(); ) {
         AnchorPoint anchor = (AnchorPoint)iterator.next();
         text = StringBuilders.builderOf(text, " ").append(anchor.label).toString();
      }

      return StringBuilders.concat(text, " >");
   }
}
