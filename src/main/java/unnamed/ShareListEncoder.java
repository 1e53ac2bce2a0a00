/*
 * Encodes an ExternalPhotoShareEvent as an EntryList, nested as the initial value of a
 * ChangeReportMessage on a new LoggedEvent. The optional source becomes the list label. Each
 * shared photo becomes one ThreeSectionMessage entry, and the item's type ordinal decides which
 * section is filled. Entries keep the order of the event's photo list.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ShareListEncoder implements EventHandler {
   @Override
   public final Class getEventClass() {
      return ExternalPhotoShareEvent.class;
   }

   @Override
   public final void fillEvent(UserEventRecord event, MessageBuilder message, Bundle veMetadata) {
      ExternalPhotoShareEvent e = (ExternalPhotoShareEvent)event;
      BaseMessage entryListDefault = EntryList.DEFAULT_INSTANCE;
      MessageBuilder entryListBuilder = (MessageBuilder)entryListDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      entryListBuilder.mergeFrom(entryListDefault);
      // A null source leaves the label and its presence bit 1 unset.
      String source = e.source;
      if(source != null) {
         entryListBuilder.copyOnWrite();
         EntryList entryList = (EntryList)entryListBuilder.instance;
         if(source == null) {
            throw new NullPointerException();
         }

         entryList.presenceBits |= 1;
         entryList.label = source;
      }

      // Each pass builds a fresh target and fresh metadata, so nothing carries over from one photo
      // to the next.
      for(MediaItemId item : (List<MediaItemId>)e.photos) {
         BaseMessage targetDefault = ThreeSectionMessage.DEFAULT_INSTANCE;
         MessageBuilder targetBuilder = (MessageBuilder)targetDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
         targetBuilder.mergeFrom(targetDefault);
         // Ordinals 0 to 3 choose which ScanMetadata field and which section are written. Any
         // other ordinal aborts the whole encoding, so no partial list is logged.
         switch(item.type.ordinal()) {
         // Ordinal 0 stores the item name as title, under presence bit 2, in the primary section.
         case 0: {
            BaseMessage metadataDefault = ScanMetadata.DEFAULT_INSTANCE;
            MessageBuilder metadataBuilder = (MessageBuilder)metadataDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
            metadataBuilder.mergeFrom(metadataDefault);
            String name = item.name;
            metadataBuilder.copyOnWrite();
            ScanMetadata metadata = (ScanMetadata)metadataBuilder.instance;
            if(name == null) {
               throw new NullPointerException();
            }

            metadata.presenceBits |= 2;
            metadata.title = name;
            targetBuilder.setPrimary(metadataBuilder);
            break;
         }
         // Ordinal 1 stores the name as url, under bit 8, also in the primary section, so ordinals
         // 0 and 1 differ only in the metadata field.
         case 1: {
            BaseMessage metadataDefault = ScanMetadata.DEFAULT_INSTANCE;
            MessageBuilder metadataBuilder = (MessageBuilder)metadataDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
            metadataBuilder.mergeFrom(metadataDefault);
            String name = item.name;
            metadataBuilder.copyOnWrite();
            ScanMetadata metadata = (ScanMetadata)metadataBuilder.instance;
            if(name == null) {
               throw new NullPointerException();
            }

            metadata.presenceBits |= 8;
            metadata.url = name;
            targetBuilder.setPrimary(metadataBuilder);
            break;
         }
         // Ordinal 2 uses the numeric id instead of the name and stores it as timestampMillis
         // under bit 1, in the secondary section. No null check applies because the value is a
         // primitive long.
         case 2: {
            BaseMessage metadataDefault = ScanMetadata.DEFAULT_INSTANCE;
            MessageBuilder metadataBuilder = (MessageBuilder)metadataDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
            metadataBuilder.mergeFrom(metadataDefault);
            long value = item.id;
            metadataBuilder.copyOnWrite();
            ScanMetadata metadata = (ScanMetadata)metadataBuilder.instance;
            metadata.presenceBits |= 1;
            metadata.timestampMillis = value;
            targetBuilder.copyOnWrite();
            ThreeSectionMessage.setSecondary((ThreeSectionMessage)targetBuilder.instance, metadataBuilder);
            break;
         }
         // Ordinal 3 stores the name as description, under bit 4, in the tertiary section.
         case 3: {
            BaseMessage metadataDefault = ScanMetadata.DEFAULT_INSTANCE;
            MessageBuilder metadataBuilder = (MessageBuilder)metadataDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
            metadataBuilder.mergeFrom(metadataDefault);
            String name = item.name;
            metadataBuilder.copyOnWrite();
            ScanMetadata metadata = (ScanMetadata)metadataBuilder.instance;
            if(name == null) {
               throw new NullPointerException();
            }

            metadata.presenceBits |= 4;
            metadata.description = name;
            targetBuilder.copyOnWrite();
            ThreeSectionMessage.setTertiary((ThreeSectionMessage)targetBuilder.instance, metadataBuilder);
            break;
         }
         default:
            // The message builds the type text with String.valueOf; a null type would already have
            // thrown at ordinal() above.
            throw new IllegalStateException(String.valueOf("Unknown ShareIdType: ").concat(String.valueOf(item.type)));
         }

         // The entry is appended only after its switch completes, so every added entry has exactly
         // one section filled.
         entryListBuilder.copyOnWrite();
         EntryList.addEntry((EntryList)entryListBuilder.instance, (cut)targetBuilder);
      }

      BaseMessage eventDefault = LoggedEvent.DEFAULT_INSTANCE;
      MessageBuilder eventBuilder = (MessageBuilder)eventDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      eventBuilder.mergeFrom(eventDefault);
      BaseMessage reportDefault = ChangeReportMessage.DEFAULT_INSTANCE;
      MessageBuilder reportBuilder = (MessageBuilder)reportDefault.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
      reportBuilder.mergeFrom(reportDefault);
      reportBuilder.copyOnWrite();
      // The list becomes the initial field of the change report, and no other report field is set.
      ChangeReportMessage.setInitial((ChangeReportMessage)reportBuilder.instance, entryListBuilder);
      message.setLoggedEvent(eventBuilder.setChangeReport(reportBuilder));
   }
}
