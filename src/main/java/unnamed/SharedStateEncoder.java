/*
 * Turns a SparseArrayEvent into an ItemListMessage. Each key of the previews sparse array yields
 * one ItemEntry, with the preview timestamp and the key as its category. Each item also gets one
 * RequirementEntry per pair in the matching thumbnails SparseIntArray. The item list is set on a
 * new LoggedEvent on the message.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;

public final class SharedStateEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return SparseArrayEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      SparseArrayEvent e = (SparseArrayEvent)event;
      BaseMessage itemListDefault = ItemListMessage.DEFAULT_INSTANCE;
      MessageBuilder itemListBuilder = (MessageBuilder)itemListDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      itemListBuilder.mergeFrom(itemListDefault);

      // The loop walks by position, so entries follow the sparse array's ascending key order, and
      // keyAt and get(key) read the same slot.
      for(int index = 0; index < e.previews.size(); ++index) {
         int key = e.previews.keyAt(index);
         BaseMessage itemDefault = ItemEntry.DEFAULT_INSTANCE;
         MessageBuilder itemBuilder = (MessageBuilder)itemDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
         itemBuilder.mergeFrom(itemDefault);
         long timestamp = (Long)e.previews.get(key);
         itemBuilder.copyOnWrite();
         ItemEntry item = (ItemEntry)itemBuilder.instance;
         item.presenceBits |= 1;
         item.timestampMillis = timestamp;
         // The same key serves as the category number. For key 3, the entry gets the ItemCategory
         // for 3 together with the timestamp stored under 3.
         ItemCategory category = ItemCategory.forNumber(key);
         itemBuilder.copyOnWrite();
         ItemEntry categorized = (ItemEntry)itemBuilder.instance;
         if(category == null) {
            throw new NullPointerException();
         }

         categorized.presenceBits |= 2;
         categorized.category = category.number;
         // thumbnails is looked up by the same key, and a key with no entry there leaves the item
         // without requirements.
         SparseIntArray requirements = (SparseIntArray)e.thumbnails.get(key);
         if(requirements != null) {
            int size = requirements.size();

            // Each index gives a requirement type from keyAt and a status from valueAt. For a pair
            // 2 → 1, the entry holds the RequirementType for 2 and the ConditionStatus for 1, with
            // presence bits 1 | 2 = 3.
            for(int requirementIndex = 0; requirementIndex < size; ++requirementIndex) {
               BaseMessage requirementDefault = RequirementEntry.DEFAULT_INSTANCE;
               MessageBuilder requirementBuilder = (MessageBuilder)requirementDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
               requirementBuilder.mergeFrom(requirementDefault);
               RequirementType type = RequirementType.forNumber(requirements.keyAt(requirementIndex));
               requirementBuilder.copyOnWrite();
               RequirementEntry requirement = (RequirementEntry)requirementBuilder.instance;
               // An unmapped requirement or status number throws and drops the whole event, not
               // just that requirement.
               if(type == null) {
                  throw new NullPointerException();
               }

               requirement.presenceBits |= 1;
               requirement.requirement = type.number;
               ConditionStatus status = ConditionStatus.forNumber(requirements.valueAt(requirementIndex));
               requirementBuilder.copyOnWrite();
               RequirementEntry withStatus = (RequirementEntry)requirementBuilder.instance;
               if(status == null) {
                  throw new NullPointerException();
               }

               withStatus.presenceBits |= 2;
               withStatus.status = status.number;
               itemBuilder.copyOnWrite();
               ItemEntry.addRequirement((ItemEntry)itemBuilder.instance, requirementBuilder);
            }
         }

         itemListBuilder.copyOnWrite();
         // The item is added only after all its requirements, so each logged entry carries its
         // full requirement list.
         ItemListMessage.addItems((ItemListMessage)itemListBuilder.instance, (cut)itemBuilder);
      }

      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      eventBuilder.copyOnWrite();
      LoggedEvent.setItemList((LoggedEvent)eventBuilder.instance, itemListBuilder);
      message.setLoggedEvent(eventBuilder);
   }
}
