/*
 * Fixed list of occupations, each pairing an id string with a display value. Because toString
 * returns the value, anything that renders a constant as text shows the value. The first constant
 * holds a selection prompt as its value rather than an occupation. Declaration order, which
 * values() and ordinal follow, is only roughly alphabetical.
 */
package com.galridex.domain.validation.model

/**
 * For most constants id and value are equal. Where they differ, through accents, trailing spaces
 * or punctuation, match input against the field it came from rather than assuming either one will
 * do.
 */
enum class OccupationEnum(val id: String, val value: String) {
    /**
     * Ordinal 0. Its value is the prompt text, while its id "Empresario" is the same as
     * Activity43's, so a first-match search over values() by id returns this constant, not
     * Activity43.
     */
    Activity0("Empresario", "Seleccione una ocupación"),
    Activity1("Abogado", "Abogado"),
    Activity2("Accionista", "Accionista"),
    Activity3("Administrador", "Administrador"),
    Activity4("Agente cambiario de divisas", "Agente cambiario de divisas"),
    Activity5("Agente ministerial", "Agente ministerial"),
    Activity6("Agricultor", "Agricultor"),
    Activity7("Agrónomo", "Agrónomo"),
    Activity8("Albañil", "Albañil"),
    /**
     * The number in a name is not the ordinal. Activity10 is the tenth constant, ordinal 9,
     * because no Activity9 is declared.
     */
    Activity10("Ama de casa", "Ama de casa"),
    Activity11("Analista de datos", "Analista de datos"),
    Activity12("Arqueólogo", "Arqueólogo"),
    Activity13("Arquitecto", "Arquitecto"),
    Activity14("Arrendador inmuebles", "Arrendador inmuebles"),
    Activity15("Arrendador muebles", "Arrendador muebles"),
    Activity16("Artista", "Artista"),
    Activity17("Asistente personal", "Asistente personal"),
    Activity18("Astrónomo", "Astrónomo"),
    /**
     * Activity182 sits between Activity18 and Activity19 and has ordinal 18, so its number says
     * nothing about its position.
     */
    Activity182("Auditor", "Auditor"),
    Activity19("Banquero", "Banquero"),
    Activity20("Biólogo", "Biólogo"),
    Activity21("Bioquímico", "Bioquímico"),
    Activity22("Carpintero", "Carpintero"),
    Activity23("Chofer", "Chofer"),
    Activity24("Científico", "Científico"),
    Activity25("Cocinero", "Cocinero"),
    Activity26("Comerciante", "Comerciante"),
    Activity27("Comisionista", "Comisionista"),
    Activity28("Comunicólogo", "Comunicólogo"),
    Activity29("Conductor", "Conductor"),
    Activity30("Constructor", "Constructor"),
    Activity31("Contador", "Contador"),
    Activity32("Creador de contenido", "Creador de contenido"),
    Activity33("Criminólogo", "Criminólogo"),
    Activity34("Dentista", "Dentista"),
    Activity35("Deportista", "Deportista"),
    Activity36("Desarrollador", "Desarrollador"),
    Activity37("Director de empresas", "Director de empresas"),
    Activity38("Diseñador", "Diseñador"),
    Activity39("Doctor", "Doctor"),
    Activity40("Economista", "Economista"),
    Activity41("Electricista", "Electricista"),
    Activity42("Eléctrico", "Eléctrico"),
    Activity43("Empresario", "Empresario"),
    Activity44("Enfermero", "Enfermero"),
    Activity45("Enólogo", "Enólogo"),
    Activity46("Estudiante", "Estudiante"),
    Activity47("Filósofo", "Filósofo"),
    Activity48("Físico", "Físico"),
    Activity49("Fisio culturista", "Fisio culturista"),
    Activity50("Funcionario Público", "Funcionario Público"),
    Activity51("Ganadero", "Ganadero"),
    Activity52("Geólogo", "Geólogo"),
    Activity53("Gestor", "Gestor"),
    Activity54("Historiador", "Historiador"),
    Activity55("Ingeniero", "Ingeniero"),
    Activity56("Intermediario", "Intermediario"),
    Activity57("Interprete", "Interprete"),
    /**
     * The id ends with an apostrophe that the value lacks, so an id match needs "Joyero'" exactly.
     */
    Activity58("Joyero'", "Joyero"),
    Activity59("Jubilado o pensionado", "Jubilado o pensionado"),
    Activity60("Lic. En Relaciones internacionales", "Lic. En Relaciones internacionales"),
    Activity61("Maquilador", "Maquilador"),
    Activity62("Marinero", "Marinero"),
    /**
     * Marinero precedes Maestro here, and Nutriólogo comes after Químico, so values() is not a
     * sorted list.
     */
    Activity63("Maestro", "Maestro"),
    Activity64("Matemático", "Matemático"),
    Activity65("Mecánico", "Mecánico"),
    Activity66("Mecánico automotriz", "Mecánico automotriz"),
    Activity67("Mercadólogo", "Mercadólogo"),
    Activity68("Mesero", "Mesero"),
    Activity69("Minero", "Minero"),
    Activity70("Músico", "Músico"),
    Activity72("Oceanólogo", "Oceanólogo"),
    Activity73("Odontólogo", "Odontólogo"),
    Activity75("Periodista", "Periodista"),
    Activity81("Químico", "Químico"),
    Activity82("Nutriólogo", "Nutriólogo"),
    Activity84("Organizador de eventos", "Organizador de eventos"),
    Activity86("Pescador", "Pescador"),
    Activity87("Piloto", "Piloto"),
    /**
     * Both id and value end in a space, so the shown text carries it and a trimmed string equals
     * neither.
     */
    Activity88("Policía ", "Policía "),
    /**
     * Only the id has the trailing space; value is "Productor".
     */
    Activity124("Productor ", "Productor"),
    Activity89("Profesor", "Profesor"),
    Activity90("Psicólogo", "Psicólogo"),
    Activity123("Publicista", "Publicista"),
    Activity92("Repostero", "Repostero"),
    Activity93("Sastre", "Sastre"),
    Activity94("Seguridad privada", "Seguridad privada"),
    Activity95("Servidor Público", "Servidor Público"),
    Activity96("Sobrecargo", "Sobrecargo"),
    Activity97("Sociólogo", "Sociólogo"),
    /**
     * Trailing space in both strings, as with Activity88.
     */
    Activity98("Técnico ", "Técnico "),
    Activity99("Terapeuta", "Terapeuta"),
    Activity100("Trabajador Social", "Trabajador Social"),
    Activity101("Traductor", "Traductor"),
    Activity102("Transportista", "Transportista"),
    Activity103("Vendedor", "Vendedor"),
    Activity104("Veterinario", "Veterinario"),
    Activity105("Servicios legales", "Servicios legales"),
    Activity106("Servicios administrativos", "Servicios administrativos"),
    Activity107("Servicios relacionados con la salud", "Servicios relacionados con la salud"),
    /**
     * Trailing space in the id only.
     */
    Activity108("Servicios computacionales ", "Servicios computacionales"),
    Activity109("Servicios deportivos", "Servicios deportivos"),
    Activity110("Servicios de asistencia social", "Servicios de asistencia social"),
    Activity111("Servicios inmobiliarios", "Servicios inmobiliarios"),
    Activity112("Servicios de construcción", "Servicios de construcción"),
    Activity113("Servicios educativos", "Servicios educativos"),
    /**
     * The id spells auditoria without the accent the value has.
     */
    Activity114("Servicios de auditoria", "Servicios de auditoría"),
    Activity115("Servicios de transporte", "Servicios de transporte"),
    Activity116("Servicios relacionados con la minería", "Servicios relacionados con la minería"),
    Activity117("Servicios relacionados con el turismo", "Servicios relacionados con el turismo"),
    Activity118(
        "Servicios relacionados con relaciones internacionales",
        "Servicios relacionados con relaciones internacionales"
    )
    /**
     * The semicolon ends the constant list; Kotlin requires it because members follow the entries.
     */
    ;

    /**
     * Returns value, not the constant name: Activity0 renders as the prompt, Activity1 as Abogado.
     */
    override fun toString(): String {
        return value
    }
}
