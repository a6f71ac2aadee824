package candle.kcf.resources;

/**
 *  the common type of the generated sublists
 */
public interface GenConst
{
} // GenConst
