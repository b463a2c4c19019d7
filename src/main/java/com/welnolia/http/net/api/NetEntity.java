/*
 * Decodes StartIndex bytes without generated classes. Message.read walks the tags once and stores
 * every varint and length-delimited value under its field number; each getter then decodes from
 * those raw values on demand. Repeated fields keep all their values in arrival order, while
 * singular fields take the last one. Values of the fixed32, fixed64 and group wire types are
 * skipped, so fields of those types read as absent. Nested messages are parsed anew, into a new
 * object, on every getter call.
 */
package com.welnolia.http.net.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start-up data (StartIndex) in protocol buffer wire format, read with protobuf-javalite.
 * Each message here matches the bean of the same name in com.welnolia.http.net, and its field
 * numbers follow the order of that bean's @ApiField fields, from 1; ProtoUtil copies the getters
 * below into the beans. Absent fields read as 0, "", an empty message or an empty list.
 */
public final class NetEntity {

    /**
     * Never instantiated; it only groups the message classes.
     */
    private NetEntity() {
    }

    /** A message kept as its raw fields: varints as Long, length-delimited fields as ByteString. */
    abstract static class Message {
        /**
         * Maps each field number to its raw values in arrival order. Only read fills it, and a
         * number that never appears in the bytes has no entry.
         */
        private final Map<Integer, List<Object>> fields = new HashMap<>();

        /**
         * Values are appended without clearing what is already stored. Every caller here reads
         * into a newly created object, so each message is read exactly once.
         */
        final void read(ByteString bytes) throws InvalidProtocolBufferException {
            CodedInputStream in = bytes.newCodedInput();
            try {
                // readTag returns 0 at the end of the input, which ends the loop.
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    Object value;
                    if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                        // The full 64 bits are kept; intAt and intsAt narrow the value later. A
                        // negative int32 is sent as a ten-byte varint, reads back as a negative
                        // long and casts back to the same int, for example -1 to -1.
                        value = in.readInt64();
                    } else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                        // Strings, bytes, nested messages and packed repeated numbers all share
                        // this wire type; only the getter that reads the field decides which one
                        // the value is.
                        value = in.readBytes();
                    } else {
                        in.skipField(tag);
                        continue;
                    }
                    int number = WireFormat.getTagFieldNumber(tag);
                    if (!fields.containsKey(number)) {
                        fields.put(number, new ArrayList<>());
                    }
                    fields.get(number).add(value);
                }
            } catch (InvalidProtocolBufferException e) {
                // This catch must come before the IOException catch, since the exception is a
                // subclass of it; rethrowing it here stops it from being wrapped a second time.
                throw e;
            } catch (IOException e) {
                // Any other IOException is turned into the one checked exception type that read
                // declares.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }

        /**
         * A missing number yields a new empty list, so callers can loop without null checks. For a
         * present number, the stored list itself is returned.
         */
        private List<Object> values(int number) {
            List<Object> values = fields.get(number);
            return values == null ? new ArrayList<>() : values;
        }

        /**
         * The last value wins for a singular field: if field 4 arrives twice, the second string is
         * used.
         */
        private Object last(int number) {
            List<Object> values = values(number);
            return values.isEmpty() ? null : values.get(values.size() - 1);
        }

        final int intAt(int number) {
            Object value = last(number);
            // Unboxing to long and then casting keeps the low 32 bits, so 5 stays 5. A missing
            // value, or a length-delimited one at this number, reads as 0.
            return value instanceof Long ? (int) (long) (Long) value : 0;
        }

        final String stringAt(int number) {
            Object value = last(number);
            // A missing value, or a varint at a string field, reads as "".
            return value instanceof ByteString ? ((ByteString) value).toStringUtf8() : "";
        }

        /**
         * Fills the message it is given and returns it, so these getters never return null; an
         * absent field leaves it empty. When nested bytes are malformed, the error is only logged,
         * and the message keeps any fields it read before the error.
         */
        final <T extends Message> T messageAt(int number, T message) {
            Object value = last(number);
            if (value instanceof ByteString) {
                try {
                    message.read((ByteString) value);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            return message;
        }

        /**
         * Creates one new instance per value through the no-arg constructor and parses each
         * separately. A value that fails is logged and left out, including a varint whose cast
         * fails, so the list can be shorter than the number of values received.
         */
        final <T extends Message> List<T> messagesAt(int number, Class<T> type) {
            List<T> messages = new ArrayList<>();
            for (Object value : values(number)) {
                try {
                    T message = type.newInstance();
                    message.read((ByteString) value);
                    messages.add(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return messages;
        }

        /**
         * Each value at this number is cast to ByteString, so a varint sent here makes the cast
         * throw out to the getter's caller.
         */
        final List<String> stringsAt(int number) {
            List<String> strings = new ArrayList<>();
            for (Object value : values(number)) {
                strings.add(((ByteString) value).toStringUtf8());
            }
            return strings;
        }

        /** Repeated ints, packed or one by one. */
        final List<Integer> intsAt(int number) {
            // Unpacked values arrive one Long at a time; a packed value is one ByteString of
            // consecutive varints. Both kinds append in arrival order: a packed block holding 3
            // and 5 adds [3, 5].
            List<Integer> ints = new ArrayList<>();
            for (Object value : values(number)) {
                if (value instanceof Long) {
                    ints.add((int) (long) (Long) value);
                } else {
                    try {
                        CodedInputStream in = ((ByteString) value).newCodedInput();
                        while (!in.isAtEnd()) {
                            ints.add(in.readInt32());
                        }
                    } catch (IOException e) {
                        // A truncated packed block keeps the ints read before the error.
                        e.printStackTrace();
                    }
                }
            }
            return ints;
        }
    }

    public static final class StartIndex extends Message {
        /**
         * ByteString.copyFrom copies the array, so later changes to data do not affect the
         * message. Unlike nested messages, malformed top-level bytes throw to the caller.
         */
        public static StartIndex parseFrom(byte[] data) throws InvalidProtocolBufferException {
            StartIndex message = new StartIndex();
            message.read(ByteString.copyFrom(data));
            return message;
        }

        public int getCode() { return intAt(1); }
        /**
         * Like every message getter here, each call reparses the nested bytes into a new object,
         * so keep the result when it is used more than once.
         */
        public AppUpgradeInfo getAppUpgradeInfo() { return messageAt(2, new AppUpgradeInfo()); }
        public Divination getDivination() { return messageAt(3, new Divination()); }
        public String getKv() { return stringAt(4); }
        public NotifyStyleList getNotifyStyleList() { return messageAt(5, new NotifyStyleList()); }
        public UidVo getUidVo() { return messageAt(6, new UidVo()); }
        public HomeTabIconList getHomeTabIconList() { return messageAt(7, new HomeTabIconList()); }
        public OwnAdList getOwnAdList() { return messageAt(8, new OwnAdList()); }
        public LockQuotes getLockQuotes() { return messageAt(9, new LockQuotes()); }
        public AuditControl getAuditControl() { return messageAt(10, new AuditControl()); }
        /**
         * A repeated message: every NewsUrl sent under field 11, or an empty list when there is
         * none.
         */
        public List<NewsUrl> getNewsUrlList() { return messagesAt(11, NewsUrl.class); }
        public ThirdPartyControlList getThirdPartyControlList() { return messageAt(12, new ThirdPartyControlList()); }
    }

    /**
     * Version and flag values arrive as strings; only the code at field 5 is a varint.
     */
    public static final class AppUpgradeInfo extends Message {
        public String getAppContent() { return stringAt(1); }
        public String getAppDefault() { return stringAt(2); }
        public String getAppName() { return stringAt(3); }
        public String getAppVersion() { return stringAt(4); }
        public int getCode() { return intAt(5); }
        public String getIsUpdate() { return stringAt(6); }
        public String getOldVersion() { return stringAt(7); }
        public String getUpdateTime() { return stringAt(8); }
    }

    public static final class Divination extends Message {
        public String getBusiness() { return stringAt(1); }
        public int getCode() { return intAt(2); }
        public String getCreateTime() { return stringAt(3); }
        public String getDating() { return stringAt(4); }
        public String getDivinationExplain() { return stringAt(5); }
        public String getDivinationLevel() { return stringAt(6); }
        public String getDivinationName() { return stringAt(7); }
        public String getGoout() { return stringAt(8); }
        public String getIconoclasm() { return stringAt(9); }
        public String getMaking() { return stringAt(10); }
        public String getNomenclature() { return stringAt(11); }
        public String getWork() { return stringAt(12); }
    }

    public static final class NotifyStyleList extends Message {
        public int getCode() { return intAt(1); }
        /**
         * Gives every NotifyStyle in arrival order, or an empty list.
         */
        public List<NotifyStyle> getNotifyStyleList() { return messagesAt(2, NotifyStyle.class); }
    }

    public static final class NotifyStyle extends Message {
        public String getPath() { return stringAt(1); }
        public String getStyle() { return stringAt(2); }
        public String getState() { return stringAt(3); }
    }

    public static final class UidVo extends Message {
        public String getGuid() { return stringAt(1); }
        public String getStartJump() { return stringAt(2); }
        public List<ConfigurationVo> getConfigurationVosList() { return messagesAt(3, ConfigurationVo.class); }
        public int getCode() { return intAt(4); }
    }

    public static final class ConfigurationVo extends Message {
        public AdDaysVo getAdDaysVo() { return messageAt(1, new AdDaysVo()); }
        public String getAdPos() { return stringAt(2); }
        public AdSubstitute getAdSubstitute() { return messageAt(3, new AdSubstitute()); }
        /**
         * Fields 3 and 4 share the AdSubstitute layout but are parsed independently.
         */
        public AdSubstitute getAdSubstitute2() { return messageAt(4, new AdSubstitute()); }
        public String getAdvertisingType() { return stringAt(5); }
        public int getLimitType() { return intAt(6); }
        public String getOwnAdType() { return stringAt(7); }
        public String getState() { return stringAt(8); }
    }

    /**
     * Every field is repeated; the int lists accept both packed and unpacked encodings.
     */
    public static final class AdDaysVo extends Message {
        public List<String> getAdCodeList() { return stringsAt(1); }
        public List<Integer> getAdCountList() { return intsAt(2); }
        public List<Integer> getAdDaysList() { return intsAt(3); }
        public List<String> getAdFormList() { return stringsAt(4); }
        public List<String> getAdStyleList() { return stringsAt(5); }
        public List<Integer> getFrequencyList() { return intsAt(6); }
        public List<Integer> getIntervalsList() { return intsAt(7); }
        public List<Integer> getPlatformList() { return intsAt(8); }
        public List<String> getRendeFormList() { return stringsAt(9); }
    }

    public static final class AdSubstitute extends Message {
        public String getAdCode() { return stringAt(1); }
        public String getAdForm() { return stringAt(2); }
        public String getAdStyle() { return stringAt(3); }
        public int getPlatform() { return intAt(4); }
        public String getRendeForm() { return stringAt(5); }
    }

    public static final class HomeTabIconList extends Message {
        public int getCode() { return intAt(1); }
        public List<HomeTabIcon> getHomeTabIconList() { return messagesAt(2, HomeTabIcon.class); }
    }

    public static final class HomeTabIcon extends Message {
        public String getCheckUrl() { return stringAt(1); }
        public String getIconName() { return stringAt(2); }
        public String getUncheckUrl() { return stringAt(3); }
    }

    public static final class OwnAdList extends Message {
        public int getCode() { return intAt(1); }
        public List<OwnAd> getOwnAdList() { return messagesAt(2, OwnAd.class); }
    }

    public static final class OwnAd extends Message {
        public String getPhoto() { return stringAt(1); }
        public String getAdvertisingType() { return stringAt(2); }
        public String getH5() { return stringAt(3); }
        public String getType() { return stringAt(4); }
    }

    public static final class LockQuotes extends Message {
        public int getCode() { return intAt(1); }
        public String getCreateTime() { return stringAt(2); }
        public String getQuotes() { return stringAt(3); }
    }

    public static final class AuditControl extends Message {
        public int getCode() { return intAt(1); }
        public String getState() { return stringAt(2); }
    }

    public static final class NewsUrl extends Message {
        public String getLocationName() { return stringAt(1); }
        public String getState() { return stringAt(2); }
        public String getLinkName() { return stringAt(3); }
        public String getLink() { return stringAt(4); }
        public int getCode() { return intAt(5); }
    }

    public static final class ThirdPartyControlList extends Message {
        public int getCode() { return intAt(1); }
        public List<ThirdPartyControlVo> getThirdPartyControlVosList() { return messagesAt(2, ThirdPartyControlVo.class); }
    }

    public static final class ThirdPartyControlVo extends Message {
        public String getTag() { return stringAt(1); }
        public String getAdvertisingType() { return stringAt(2); }
        public String getAdvertising() { return stringAt(3); }
        public String getLocation() { return stringAt(4); }
        public String getInAd() { return stringAt(5); }
        public String getOutAd() { return stringAt(6); }
        public String getState() { return stringAt(7); }
        public String getTitle() { return stringAt(8); }
        public String getOutAdvertising() { return stringAt(9); }
        public String getIsShuffling() { return stringAt(10); }
        /**
         * Fields 11 and 12 are repeated strings, empty when absent.
         */
        public List<String> getLinkList() { return stringsAt(11); }
        public List<String> getIconList() { return stringsAt(12); }
    }
}
