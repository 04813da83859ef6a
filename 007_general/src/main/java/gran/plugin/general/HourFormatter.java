/*
 * Holds a non-negative duration as separate hour, minute and second values, built either from
 * three strings or from a fractional hour count, and renders it through a mask with HH, MM and SS
 * placeholders. The float constructor splits the fraction into minutes and seconds, floatValue
 * recombines the parts, and add and sub round-trip through both to get a normalised result.
 * Out-of-range parts are replaced by zero rather than rejected.
 */
package gran.plugin.general;

import java.io.Serializable;

public class HourFormatter implements Serializable {

    private Integer Hours;
    private Integer Minutes;
    private Integer Seconds;

    /**
     * Null or empty strings count as zero, and non-numeric text makes the Integer constructor
     * throw NumberFormatException; negative hours, or minutes or seconds outside 0–59, become
     * zero, so ("2", "75", "10") gives 2:00:10.
     */
    public HourFormatter(String hours, String minutes, String seconds) {
        if(hours == null || hours.length()==0)
            Hours = new Integer(0);
        else
        {
            Integer tmp = new Integer(hours);
            if(tmp.intValue() < 0)
                tmp = new Integer(0);
            Hours = tmp;
        }
        
        if(minutes == null || minutes.length()==0 )
            Minutes = new Integer(0);
        else
        {
            Integer tmp = new Integer(minutes);
            if(tmp.intValue() < 0 || tmp.intValue() > 59)
                tmp = new Integer(0);
            Minutes = tmp;
        }
        
        if(seconds == null || seconds.length()==0)
            Seconds = new Integer(0);
        else
        {
        	Integer tmp = new Integer(seconds);
            if(tmp.intValue() < 0 || tmp.intValue() > 59)
                tmp = new Integer(0);
            Seconds = tmp;
        }
    }

    public HourFormatter(float hours) {

        // Example: 1.5 gives hours 1, minutes 0.5*60 = 30 and seconds round((30 - 30)*60) = 0;
        // truncation toward zero turns a negative input into negative parts, which the clamps
        // below set to zero.
        int tmpHours = (new Double(hours)).intValue();
        int tmpMinutes = new Double((hours - tmpHours)*60).intValue();
        int tmpSeconds = Math.round(((hours - tmpHours)*60 - tmpMinutes)*60);
        
        // Rounding can produce 60 seconds, which is carried into minutes and, when minutes then
        // reach 60, into hours so each part stays in range.
        if(tmpSeconds == 60)
        {
        	tmpSeconds = 0;
        	tmpMinutes += 1;
        	if(tmpMinutes == 60)
        	{
        		tmpMinutes = 0;
        		tmpHours += 1;
        	}
        }

        Integer tmp = new Integer(tmpHours);
        if(tmp.intValue() < 0)
            tmp = new Integer(0);
        Hours = tmp;
        tmp = new Integer(tmpMinutes);
        if(tmp.intValue() < 0 || tmp.intValue() > 59)
            tmp = new Integer(0);
        Minutes = tmp;
        tmp = new Integer(tmpSeconds);
        if(tmp.intValue() < 0 || tmp.intValue() > 59)
            tmp = new Integer(0);
        Seconds = tmp;
    }

    public Integer getHours() {
        return Hours;
    }

    public Integer getMinutes() {
        return Minutes;
    }

    public Integer getSeconds() {
        return Seconds;
    }
    
    /**
     * Sums the parts as fractional hours, skipping null ones; for example 2:30:36 gives 2 + 30/60
     * + 36/3600 = 2.51.
     */
    private float floatValue()
    {
    	float hours = 0f;
        if(Hours != null)
        	hours += Hours.intValue();
        if(Minutes != null)
        	hours += (float) (Minutes.doubleValue() / 60);
        if(Seconds != null)
        	hours += (float) (Seconds.doubleValue() / 3600);
        
        return hours;
    }
    
    public Float FloatValue()
    {
        return new Float(floatValue());
    }
    
    /**
     * Widened from the float sum, so it carries float precision rather than double.
     */
    public Double DoubleValue()
    {
        return new Double(floatValue());
    }

    /**
     * The new total is rebuilt through the float constructor so carries are normalised; a total
     * below zero throws and leaves the fields unchanged.
     */
    private void add(float time) throws Exception {
        if(!(floatValue() + time < 0))
        {
        	HourFormatter tmp = new HourFormatter(floatValue() + time);
        	Hours = tmp.getHours();
        	Minutes = tmp.getMinutes();
        	Seconds = tmp.getSeconds();
        }
        else
        	throw new Exception("Can't add this value");
    }

    private void sub(float time) throws Exception {
        if(!(floatValue() - time < 0))
        {
        	HourFormatter tmp = new HourFormatter(floatValue() - time);
        	Hours = tmp.getHours();
        	Minutes = tmp.getMinutes();
        	Seconds = tmp.getSeconds();
        }
        else
        	throw new Exception("Can't substract this value");
    }

    /**
     * Minutes and seconds are zero-padded to two digits while hours are not; the first occurrence
     * of each placeholder is replaced once, in the order HH, MM, SS, so 2:05:07 with "HH:MM:SS"
     * yields "2:05:07".
     */
    public String toString(String mask) {
        String result = "";

        if(Hours == null && Minutes == null)
            return result;

        String hours = "";
        hours = (Hours != null ? Hours.toString() : "0");
        String minutes = "";
        if(Minutes.intValue() < 10)
            minutes += "0" + (Minutes != null ? Minutes.toString() : "0");
        else
            minutes += Minutes.toString();
        String seconds = "";
        if(Seconds.intValue() < 10)
        	seconds += "0" + (Seconds != null ? Seconds.toString() : "0");
        else
        	seconds += Seconds.toString();

        int posHours = mask.indexOf("HH");
        if(posHours > -1)
        {
            String masterLine = "";
            String slaveLine = "";
            if(posHours > 0)
                masterLine = mask.substring(0, posHours);
            if(posHours < mask.length())
                slaveLine = mask.substring( (posHours + 2));
            mask = masterLine + hours + slaveLine;
        }
        int posMinutes = mask.indexOf("MM");
        if(posMinutes > -1)
        {
            String masterLine = "";
            String slaveLine = "";
            if(posMinutes > 0)
                masterLine = mask.substring(0, posMinutes);
            if(posMinutes < mask.length())
                slaveLine = mask.substring( (posMinutes + 2));

            mask = masterLine + minutes + slaveLine;
        }
        int posSeconds = mask.indexOf("SS");
        if(posSeconds > -1)
        {
        	String masterLine = "";
        	String slaveLine = "";
        	if(posSeconds > 0)
        		masterLine = mask.substring(0, posSeconds);
        	if(posSeconds < mask.length())
        		slaveLine = mask.substring( (posSeconds + 2));

        	mask = masterLine + seconds + slaveLine;
        }
        result = mask;
        
        return result;
    }
    
    /**
     * The value is parsed from its string form, so any number or numeric string works and other
     * text throws NumberFormatException; for example 1.25 with mask "HH:MM" gives "1:15".
     */
    public static String format(Object value, String mask) throws Exception {
        if(value == null)
            return "";

        HourFormatter hd = new HourFormatter((new Float(value.toString())).floatValue());
        
        return hd.toString(mask);
    }

    /**
     * Needs three arguments for the string constructor; sub throws when the time after adding 12
     * hours is still below 24.
     */
    public static void main(String[] saArg) throws Exception {
        HourFormatter hd = new HourFormatter(saArg[0], saArg[1], saArg[2]);

        hd.add(12f);
        hd.sub(24f);
    }
}
