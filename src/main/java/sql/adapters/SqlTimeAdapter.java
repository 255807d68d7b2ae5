/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern with an
 * AM/PM marker, reading and writing JSON null as null. Its nested factory supplies an adapter only
 * for the exact raw type java.sql.Time.
 */
package sql.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.m_2;

import jsonreflect.TypeKey;
import jsonstream.TokenReader;
import jsonstream.TokenWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final sql.adapters.SqlTimeAdapter.SqlTimeAdapterFactory FACTORY = new sql.adapters.SqlTimeAdapter.SqlTimeAdapterFactory();
    /**
     * Shared by reads and writes and not thread-safe, hence the synchronized blocks. Because hh
     * runs 01 to 12, only the a marker tells morning from afternoon.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public Object read(TokenReader in) {
        // token 9 is a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();
            synchronized(this) {
                TimeZone originalTimeZone = this.format.getTimeZone();
                try {
                    Date date = this.format.parse(s);
                    // The parsed value has only a time of day, so its millis fall on the epoch day
                    // in the format's time zone. For example, 03:04:05 PM becomes 15:04:05 on that
                    // day.
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    throw new m_2("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(true), e);
                } finally {
                    // Restored even when parse throws, so the shared format always keeps its
                    // starting zone.
                    this.format.setTimeZone(originalTimeZone);
                }
            }
        }
    }

    @Override
    public void write(TokenWriter out, Object value) {
        Time time = (Time) value;
        if (time == null) {
            out.nullValue();
        } else {
            String timeString;
            synchronized(this) {
                timeString = this.format.format(time);
            }
            out.value(timeString);
        }
    }

    public SqlTimeAdapter(int ignored) {
        this();
    }

    public static final class SqlTimeAdapterFactory implements TypeAdapterFactory {
        SqlTimeAdapterFactory() {
        }

        @Override
        public TypeAdapter create(Gson gson, TypeKey type) {
            // Exact class match: any other type, java.util.Date included, gets null.
            return type.rawType == Time.class ? new sql.adapters.SqlTimeAdapter(0) : null;
        }
    }
}
